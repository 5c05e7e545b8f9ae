package kr.co.fenvorix.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.telephony.TelephonyManager;

import java.util.Arrays;

import kr.co.fenvorix.util.phone.MJSon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MUtilBridgeTest {

	@Test
	public void phoneFactsForUnity() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Set before any MUtilBridge call, as each test here does.
		MActivityBrige.setContext(activity);
		TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(tm).setLine1Number("01012345678");
		shadowOf(tm).setNetworkOperatorName("KT");
		ActivityManager.RunningAppProcessInfo game = new ActivityManager.RunningAppProcessInfo();
		game.processName = "com.fenvorix.specialforce.uni";
		ActivityManager.RunningAppProcessInfo partner = new ActivityManager.RunningAppProcessInfo();
		partner.processName = "com.i2265.app";
		shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Arrays.asList(game, partner));

		assertEquals("01012345678", MUtilBridge.getPhoneNumbers());
		assertEquals("KT", MUtilBridge.getPhoneCarrierName());
		// Each process name, the last included, is followed by "|", in the order the processes
		// were given.
		assertEquals("com.fenvorix.specialforce.uni|com.i2265.app|", MUtilBridge.getInstalledPackage());
		// The result ends with a slash.
		assertEquals(Environment.getExternalStorageDirectory() + "/Android/data/com.fenvorix.specialforce.uni/", MUtilBridge.getExternalStorageDirectory());
	}

	@Test
	public void jsonAssetTableLookUp() {
		MActivityBrige.setContext(Robolectric.buildActivity(Activity.class).setup().get());
		String table = MUtilBridge.getAssetsJSon("stages.json");
		// A missing asset gives null rather than an exception.
		assertNull(MUtilBridge.getAssetsJSon("missing.json"));
		// The file text comes back verbatim, trailing newline included.
		assertEquals("[{\"stage\":\"1\",\"map\":\"desert\"},{\"boss\":\"tank\",\"stage\":\"2\"}]\n", table);
		MJSon json = new MJSon();
		// Every object in the array is searched. "boss" exists only in the second, and "stage"
		// gives the first object's "1". A missing key or unparsable text gives null.
		assertEquals("tank", json.getValue(table, "boss"));
		assertEquals("1", json.getValue(table, "stage"));
		assertNull(json.getValue(table, "weapon"));
		assertNull(json.getValue("{not a table", "boss"));
	}
}
