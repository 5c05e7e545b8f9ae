package com.obdenor.sensors;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.WindowManager;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

public class SensorClass {
	// variables
	
	// Constants for accessing sensors
	public static int TYPE_ACCELEROMETER		= 1;
	public static int TYPE_MAGNETIC_FIELD		= 2;
	public static int TYPE_ORIENTATION			= 3;
	public static int TYPE_GYROSCOPE			= 4;
	public static int TYPE_LIGHT				= 5;
	public static int TYPE_PRESSURE				= 6;
	public static int TYPE_TEMPERATURE			= 7;
	public static int TYPE_PROXIMITY			= 8;
	
	public static int TYPE_GRAVITY				= 9;
	public static int TYPE_LINEAR_ACCELERATION	= 10;
	public static int TYPE_ROTATION_VECTOR		= 11;
	
	// Custom class to store sensor info
	private class SensorData {
		Sensor sensor;
		float[] values;
		boolean gotFirstValue;
		
		SensorData() {
			values = new float[3];
			gotFirstValue = false;
		}
	}

	// Activity-related
	public WindowManager mWindowManager;
	private Activity mActivity;
	
	// Sensor-related
	public SensorManager mSensorManager;
	private HashMap<Integer, SensorData> map;
	
	public SensorClass(Activity currentActivity) {
		map = new HashMap<Integer, SensorData>();
		this.mActivity = currentActivity;
		
		this.mWindowManager = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
		this.mSensorManager = (SensorManager) mActivity.getSystemService(Context.SENSOR_SERVICE);
		
		// Set sensor map with data objects
		map.put(TYPE_ACCELEROMETER, new SensorData());
		map.put(TYPE_MAGNETIC_FIELD, new SensorData());
		map.put(TYPE_ORIENTATION, new SensorData());
		map.put(TYPE_GYROSCOPE, new SensorData());
		map.put(TYPE_LIGHT, new SensorData());
		map.put(TYPE_PRESSURE, new SensorData());
		map.put(TYPE_TEMPERATURE, new SensorData());
		map.put(TYPE_PROXIMITY, new SensorData());
		map.put(TYPE_GRAVITY, new SensorData());
		map.put(TYPE_LINEAR_ACCELERATION, new SensorData());
		map.put(TYPE_ROTATION_VECTOR, new SensorData());
		
		// Placeholder readings shown until the first event arrives; gotFirstValue tells them apart
		// from real data.
		float[] defaultVector = { -5, -6, -7 };
		
		for (Map.Entry<Integer, SensorData> e : map.entrySet()) {
			SensorData s = e.getValue();
			s.sensor = mSensorManager.getDefaultSensor(e.getKey());
			s.values = new float[3]; // Custom value that shouldn't come in (will identify that the sensor isn't activated)
			s.values[0] = defaultVector[0]; s.values[1] = defaultVector[1]; s.values[2] = defaultVector[2];
		}
		
	}
	
	private float[] orientationValues = new float[3];
	/**
	 * Calculates the device's orientation based on accelerometer and magnetometer readings
	 * @return
	 */
	public float[] getOrientation() {
		
		float[] R = new float[16];
		float[] inR = new float[16];
		float[] values = new float[3];
		
		// If either sensor is missing, the result is all zeros. Before the first events, the -5,
		// -6, -7 placeholders are used as input.
		if (map.get(TYPE_ACCELEROMETER).sensor != null && map.get(TYPE_MAGNETIC_FIELD).sensor != null) {
			// The boolean result of getRotationMatrix is not checked.
			SensorManager.getRotationMatrix(R, inR, map.get(TYPE_ACCELEROMETER).values, map.get(TYPE_MAGNETIC_FIELD).values);
			SensorManager.getOrientation( R, values );
		}
		
		return values;
	}
	public float getOrientationX() {
		// Only the X getter recomputes. Y and Z return what the last X call cached, so call X
		// first for a fresh reading.
		orientationValues = getOrientation();
	
		return orientationValues[0];
	}
	public float getOrientationY() {
		return orientationValues[1];
	}
	public float getOrientationZ() {
		return orientationValues[2];
	}
	public boolean orientationAvailable() {
		return (map.get(TYPE_ACCELEROMETER).sensor != null && map.get(TYPE_MAGNETIC_FIELD).sensor != null) ? true : false;
	}
	
	/**
	 * Uses pressure readings to calculate altitude
	 * @param pressureAtSeaLevel
	 * @param currentPressure
	 * @return
	 */
	private static float __getAltitude(float pressureAtSeaLevel, float currentPressure) {
		// Both pressures must be in the same unit, and sea level must not be zero. Example: 900
		// against 1013.25 gives a ratio of 0.888, raised to 1/5.255 gives 0.978, and 44330 × 0.022
		// is about 989 m. Equal pressures give 0 m.
		return 44330f * (1 - (float)Math.pow(currentPressure / pressureAtSeaLevel, 1/5.255f));
	}
	
	private float[] quaternionValues = new float[4];
	
	/**
	 * Q is laid out as W, X, Y, Z. For a three-value vector, W is rebuilt as sqrt(1 - x² - y² -
	 * z²), and a negative sum gives 0. Example: x=0.6, y=z=0 gives 1 - 0.36 = 0.64, so W = 0.8.
	 */
	private static void __getQuaternionFromVector(float[] Q , float[] rv) {
        if (rv.length == 4) {
            Q[0] = rv[3];
        } else {
            Q[0] = 1 - rv[0]*rv[0] - rv[1]*rv[1] - rv[2]*rv[2];
            Q[0] = (Q[0] > 0) ? (float)Math.sqrt(Q[0]) : 0;
        }
        Q[1] = rv[0];
        Q[2] = rv[1];
        Q[3] = rv[2];
    }

	public float[] getQuaternion(float x, float y, float z) {
		float[] Q = new float[4];
		float[] rv = new float[3];
		rv[0] = x; rv[1] = y; rv[2] = z;
		__getQuaternionFromVector(Q, rv);
		return Q;
	}
	/**
	 * Only the X getter computes. Y, Z and W read the array it cached, laid out as W, X, Y, Z.
	 */
	public float getQuaternionX(float x, float y, float z) { quaternionValues = getQuaternion(x,y,z); return quaternionValues[1]; }
	public float getQuaternionY() { return quaternionValues[2]; }
	public float getQuaternionZ() { return quaternionValues[3]; }
	public float getQuaternionW() { return quaternionValues[0]; }
	
	/**
	 * Prints info as a Toast
	 * @param msg
	 */
	public void toastIt(String msg) {
		Toast.makeText(mActivity.getApplicationContext(), msg, Toast.LENGTH_LONG).show();
	}
	
	/**
	 * Activates target sensor
	 * @param sensorName
	 * @param sensorSpeed
	 * @return
	 */
	public boolean ActivateSensor(int sensorName, int sensorSpeed) {
		// Returns false for an unknown key or a sensor the device lacks.
		if (!this.map.containsKey(sensorName) || map.get(sensorName).sensor == null)
			return false;
		// One listener serves every sensor, and the map routes each event by its type.
		this.mSensorManager.registerListener(mSensorEventListener, this.map.get(sensorName).sensor, sensorSpeed);
		return true;
	}
	
	/**
	 * De-activates target sensor
	 * @param sensorName
	 * @return
	 */
	public boolean DeactivateSensor(int sensorName) {
		if (!this.map.containsKey(sensorName) || map.get(sensorName).sensor == null)
			return false;
		// Removes only this sensor from the shared listener. Others keep updating, and
		// gotFirstValue stays set.
		this.mSensorManager.unregisterListener(mSensorEventListener, this.map.get(sensorName).sensor);
		return true;
	}
	
	/**
	 * Sensor listener object
	 */
	private final SensorEventListener mSensorEventListener = new SensorEventListener() {
		public void onSensorChanged(SensorEvent event) {
			int sensorName = event.sensor.getType();
			
			if (map.containsKey(sensorName)) {
				SensorData s = map.get(sensorName);
				if (!s.gotFirstValue)
					s.gotFirstValue = true;
				// Copies at most three values. Light, pressure and proximity send one, so only X
				// is overwritten and Y and Z keep -6 and -7. Longer arrays, such as the rotation
				// vector's, are cut to three.
				System.arraycopy(event.values, 0, s.values, 0, Math.min(event.values.length, s.values.length)); // light, pressure and proximity give one value
			}
		}
		public void onAccuracyChanged(Sensor sensor, int accuracy) {
			// can be safely ignored in our projects
		}
	};
	
	/**
	 * Called when the app is resumed from a paused state
	 */
	protected void onResume() {
	}
	
	/**
	 * Called when the app is paused
	 */
	protected void onPause() {
	}
	
	/**
	 * Returns the absolute maximum measurable value for a target sensor
	 * 
	 * @param sensorName
	 * @return
	 */
	public float getMaximumRange(int sensorName){
		return (this.map.containsKey(sensorName) && map.get(sensorName).sensor != null ) ? map.get(sensorName).sensor.getMaximumRange() : 0;
	}
	
	/**
	 * Returns the minimum delay allowed between two events
	 * 
	 * @return
	 */
	public int getMinDelay(int sensorName){
		return 0;
	}
	
	/**
	 * Returns sensor's model
	 * 
	 * @param sensorName
	 * @return
	 */
	public String getName(int sensorName){
		return (this.map.containsKey(sensorName) && map.get(sensorName).sensor != null ) ? map.get(sensorName).sensor.getName() : "";
	}
	
	/**
	 * Returns the power consumption of a sensor
	 * 
	 * @param sensorName
	 * @return
	 */
	public float getPower(int sensorName){
		return (this.map.containsKey(sensorName) && map.get(sensorName).sensor != null ) ? map.get(sensorName).sensor.getPower() : 0;
	}
	
	/**
	 * The resolution of a sensor's measured data
	 * 
	 * @param sensorName
	 * @return
	 */
	public float getResolution(int sensorName){
		return (this.map.containsKey(sensorName) && map.get(sensorName).sensor != null ) ? map.get(sensorName).sensor.getResolution() : 0;
	}
	
	/**
	 * Returns the manufacturer's name
	 * 
	 * @param sensorName
	 * @return
	 */
	public String getVendor(int sensorName){
		return (this.map.containsKey(sensorName) && map.get(sensorName).sensor != null ) ? map.get(sensorName).sensor.getVendor() : "";
	}
	
	/**
	 * Returns the sensor's version
	 * 
	 * @param sensorName
	 * @return
	 */
	public int getVersion(int sensorName){
		return (this.map.containsKey(sensorName) && map.get(sensorName).sensor != null ) ? map.get(sensorName).sensor.getVersion() : 0;
	}
	
	/**
	 * Returns the screen rotation
	 * @return
	 */
	public int getWindowRotation(){
		return this.mWindowManager.getDefaultDisplay().getOrientation();
	}
	
	/**
	 * Returns the altitude based on pressure readings
	 * @param currentPressure
	 * @param pressureAtSeaLevel
	 * @return
	 */
	public float getAltitude(float currentPressure, float pressureAtSeaLevel) {
		// The public method takes the current pressure first, and the helper takes sea level
		// first.
		return this.__getAltitude(pressureAtSeaLevel, currentPressure);
	}
	
	/**
	 * Checks if sensor is available
	 * 
	 * @param sensorName
	 * @return
	 */
	public boolean isSensorAvailable(int sensorName){
		return (this.map.containsKey(sensorName) && map.get(sensorName).sensor != null ) ? true : false;
	}
	
	/**
	 * Checks if sensor got its first value
	 * @param sensorName
	 * @return
	 */
	public boolean gotFirstValue(int sensorName){
		if (this.map.containsKey(sensorName) )
			return map.get(sensorName).gotFirstValue;
		return false;
	}
	
	/**
	 * Returns the X-component of a target sensor
	 * 
	 * @param sensorName
	 * @return
	 */
	public float getValueX(int sensorName){
		if (this.map.containsKey(sensorName) )
			return map.get(sensorName).values[0];
		// -1 marks an unknown key, unlike the -5, -6, -7 placeholders of a known sensor with no
		// reading yet.
		return -1;
	}
	
	/**
	 * Returns the Y-component of a target sensor
	 * 
	 * @param sensorName
	 * @return
	 */
	public float getValueY(int sensorName){
		if (this.map.containsKey(sensorName) )
			return map.get(sensorName).values[1];
		return -1;
	}
	
	/**
	 * Returns the Z-component of a target sensor
	 * 
	 * @param sensorName
	 * @return
	 */
	public float getValueZ(int sensorName){
		if (this.map.containsKey(sensorName) )
			return map.get(sensorName).values[2];
		return -1;
	}
	
}
