package kr.co.fenvorix.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.fenvorix.specialforce.uni.GCMIntentService;
import com.google.android.gcm.GCMRegistrar;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GCMBridgeTest {
	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	// Runs the service GCM started, as Android would: onHandleIntent runs on the service's own thread.
	private void runStartedService() {
		Intent intent = shadowOf(activity.getApplication()).getNextStartedService();
		Robolectric.buildService(GCMIntentService.class, intent).create().startCommand(0, 1);
		// Idling every looper lets the service's worker thread and anything it posts to the main
		// looper finish, so the Unity log holds the callback before the caller asserts on it.
		for (Looper looper : ShadowLooper.getAllLoopers()) {
			shadowOf(looper).idle();
		}
	}

	private static String lastUnityMessage() {
		// With no "Unity" entry, size() - 1 is -1 and get throws, so the test fails instead of
		// reading null.
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Unity");
		return logs.get(logs.size() - 1).msg;
	}

	@Test
	public void initChecksDeviceAndManifest() {
		// The default activity passes both checks. Only after its package's permissions are
		// cleared must the same call throw.
		GCMBridge.InitGCMBridge(activity, true);
		shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).permissions = null;
		try {
			GCMBridge.InitGCMBridge(activity, true);
			fail();
		} catch (IllegalStateException expected) {
		}
	}

	@Test
	public void registKeepsTheNewId() {
		GCMBridge.Regist(activity, "123456");
		runStartedService();
		String id = GCMRegistrar.getRegistrationId(activity);
		assertFalse(id.isEmpty());
		assertEquals("FenvorixGCM.CallbackGCMKey(" + id + ")", lastUnityMessage());
		// With an id already stored, a second Regist starts no service and answers Unity at once
		// through CBgcmRegist, reusing the same id.
		GCMBridge.Regist(activity, "123456");
		assertNull(shadowOf(activity.getApplication()).getNextStartedService());
		assertEquals("FenvorixGCM.CBgcmRegist(" + id + ")", lastUnityMessage());
	}

	@Test
	public void unregistForgetsTheId() {
		GCMBridge.Regist(activity, "123456");
		runStartedService();
		String id = GCMRegistrar.getRegistrationId(activity);
		// Unregist also goes through the service. Its callback carries the old id, and afterwards
		// the stored id is empty.
		GCMBridge.Unregist(activity);
		runStartedService();
		assertEquals("FenvorixGCM.CallbackGCMKey(" + id + ")", lastUnityMessage());
		assertEquals("", GCMRegistrar.getRegistrationId(activity));
	}

	@Test
	public void gcmErrorsReachUnity() {
		// An empty sender id ends in onError with INVALID_SENDER. No active network ends in
		// onRecoverableError with SERVICE_NOT_AVAILABLE. Neither stores an id.
		GCMBridge.Regist(activity, "");
		runStartedService();
		assertEquals("FenvorixGCM.CallbackGCMKey(onError : INVALID_SENDER)", lastUnityMessage());
		ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(connectivity).setActiveNetworkInfo(null);
		GCMBridge.Regist(activity, "123456");
		runStartedService();
		assertEquals("FenvorixGCM.CallbackGCMKey(onRecoverableError : SERVICE_NOT_AVAILABLE)", lastUnityMessage());
		assertEquals("", GCMRegistrar.getRegistrationId(activity));
	}
}
