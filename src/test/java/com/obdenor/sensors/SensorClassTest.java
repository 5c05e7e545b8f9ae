package com.obdenor.sensors;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.Surface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SensorClassTest {

	@Test
	public void sensorsReportAvailabilityValuesAndOrientation() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		SensorManager manager = (SensorManager) activity.getSystemService(Activity.SENSOR_SERVICE);
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(accelerometer).setMaximumRange(39.2f);
		shadowOf(accelerometer).setName("BMA250");
		// Set through reflection; the getters below must return these exact values.
		ReflectionHelpers.setField(accelerometer, "mVendor", "Bosch");
		ReflectionHelpers.setField(accelerometer, "mVersion", 2);
		ReflectionHelpers.setField(accelerometer, "mPower", 0.13f);
		ReflectionHelpers.setField(accelerometer, "mResolution", 0.01f);
		shadowOf(manager).addSensor(accelerometer);
		// Only the accelerometer, magnetic field and proximity sensors exist, so light stays
		// absent.
		shadowOf(manager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
		Sensor proximity = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY);
		shadowOf(manager).addSensor(proximity);
		SensorClass sensors = new SensorClass(activity);

		assertTrue(sensors.isSensorAvailable(SensorClass.TYPE_ACCELEROMETER));
		assertFalse(sensors.isSensorAvailable(SensorClass.TYPE_LIGHT));
		// True here, where both the accelerometer and the magnetic field sensor are present.
		assertTrue(sensors.orientationAvailable());
		assertEquals(39.2f, sensors.getMaximumRange(SensorClass.TYPE_ACCELEROMETER), 0f);
		assertEquals("BMA250", sensors.getName(SensorClass.TYPE_ACCELEROMETER));
		assertEquals("Bosch", sensors.getVendor(SensorClass.TYPE_ACCELEROMETER));
		assertEquals(2, sensors.getVersion(SensorClass.TYPE_ACCELEROMETER));
		assertEquals(0.13f, sensors.getPower(SensorClass.TYPE_ACCELEROMETER), 0f);
		assertEquals(0.01f, sensors.getResolution(SensorClass.TYPE_ACCELEROMETER), 0f);
		// An absent sensor reads zeros and empty strings, not null.
		assertEquals(0f, sensors.getMaximumRange(SensorClass.TYPE_LIGHT), 0f);
		assertEquals("", sensors.getName(SensorClass.TYPE_LIGHT));
		assertEquals("", sensors.getVendor(SensorClass.TYPE_LIGHT));
		assertEquals(0, sensors.getVersion(SensorClass.TYPE_LIGHT));
		assertEquals(0f, sensors.getPower(SensorClass.TYPE_LIGHT) + sensors.getResolution(SensorClass.TYPE_LIGHT), 0f);
		assertFalse(sensors.ActivateSensor(SensorClass.TYPE_LIGHT, SensorManager.SENSOR_DELAY_GAME));
		// An unknown type such as 42 cannot be activated, and its values read -1.
		assertFalse(sensors.ActivateSensor(42, SensorManager.SENSOR_DELAY_GAME));
		assertEquals(-1f, sensors.getValueX(42), 0f);
		// A known type that is not yet active reads -5, so -1 and -5 tell unknown from inactive.
		assertEquals(-5f, sensors.getValueX(SensorClass.TYPE_ACCELEROMETER), 0f); // not yet activated
		assertFalse(sensors.gotFirstValue(SensorClass.TYPE_ACCELEROMETER));

		assertTrue(sensors.ActivateSensor(SensorClass.TYPE_ACCELEROMETER, SensorManager.SENSOR_DELAY_GAME));
		assertTrue(sensors.ActivateSensor(SensorClass.TYPE_MAGNETIC_FIELD, SensorManager.SENSOR_DELAY_GAME));
		float[] gravity = { 0f, 0f, 9.81f };
		float[] magnet = { 0f, 22f, -40f };
		send(manager, accelerometer, gravity);
		send(manager, manager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), magnet);
		// Values land as soon as the event is sent; no looper idling is needed.
		assertTrue(sensors.gotFirstValue(SensorClass.TYPE_ACCELEROMETER));
		assertEquals(9.81f, sensors.getValueZ(SensorClass.TYPE_ACCELEROMETER), 0f);
		assertEquals(22f, sensors.getValueY(SensorClass.TYPE_MAGNETIC_FIELD), 0f);
		assertTrue(sensors.ActivateSensor(SensorClass.TYPE_PROXIMITY, SensorManager.SENSOR_DELAY_GAME));
		// A single-value sensor keeps its value in X.
		send(manager, proximity, new float[] { 5f }); // a single value
		assertEquals(5f, sensors.getValueX(SensorClass.TYPE_PROXIMITY), 0f);

		// Y and Z read 0 until getOrientationX has been called; call X first.
		assertEquals(0f, sensors.getOrientationY() + sensors.getOrientationZ(), 0f); // asked before X
		float[] r = new float[16];
		float[] expected = new float[3];
		// The expected angles come from the platform's own rotation matrix and orientation, within
		// 1e-6.
		SensorManager.getRotationMatrix(r, new float[16], gravity, magnet);
		SensorManager.getOrientation(r, expected);
		assertEquals(expected[0], sensors.getOrientationX(), 1e-6f);
		assertEquals(expected[1], sensors.getOrientationY(), 1e-6f);
		assertEquals(expected[2], sensors.getOrientationZ(), 1e-6f);

		assertTrue(sensors.DeactivateSensor(SensorClass.TYPE_ACCELEROMETER));
		send(manager, accelerometer, new float[] { 1f, 2f, 3f });
		// Once deactivated, new events are ignored and the last value is kept.
		assertEquals(9.81f, sensors.getValueZ(SensorClass.TYPE_ACCELEROMETER), 0f);
	}

	@Test
	public void quaternionAltitudeRotationAndToast() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		SensorClass sensors = new SensorClass(activity);

		// getQuaternionX takes x, y and z, returns x and stores all three. W = sqrt(1 - x² - y² -
		// z²); for 0.1, 0.2, 0.3 that is sqrt(0.86) ≈ 0.927.
		assertEquals(0.1f, sensors.getQuaternionX(0.1f, 0.2f, 0.3f), 0f);
		assertEquals(0.2f, sensors.getQuaternionY(), 0f);
		assertEquals(0.3f, sensors.getQuaternionZ(), 0f);
		assertEquals((float) Math.sqrt(1 - 0.01f - 0.04f - 0.09f), sensors.getQuaternionW(), 1e-6f);
		sensors.getQuaternionX(1f, 1f, 0f);
		// For 1, 1, 0 the squares sum past 1, and W reads 0 rather than NaN.
		assertEquals(0f, sensors.getQuaternionW(), 0f);

		// Altitude is 0 when the pressure equals the sea-level pressure; 899 hPa against 1013.25
		// hPa gives about 998 m, within 1 m.
		assertEquals(0f, sensors.getAltitude(1013.25f, 1013.25f), 1e-3f);
		assertEquals(997.9f, sensors.getAltitude(899f, 1013.25f), 1f);

		// getWindowRotation returns the display rotation as a Surface constant.
		shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(Surface.ROTATION_90);
		assertEquals(Surface.ROTATION_90, sensors.getWindowRotation());

		sensors.toastIt("calibrate");
		assertEquals("calibrate", ShadowToast.getTextOfLatestToast());
	}

	private static void send(SensorManager manager, Sensor sensor, float[] values) {
		shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).build(), sensor);
	}
}
