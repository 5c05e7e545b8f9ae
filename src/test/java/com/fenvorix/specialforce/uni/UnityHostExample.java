package com.fenvorix.specialforce.uni;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import kr.co.fenvorix.util.MUtilBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: Robolectric plays Android, this class plays the game's Unity scripts.
 * mvn -q test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The launcher is read from the manifest, so this follows whichever activity is declared
		// as the launcher.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity welcome = Robolectric.buildActivity(launcher, launch).setup().get();
		System.out.println("launcher " + launcher.getName() + " shows the "
				+ (welcome.findViewById(1001) != null ? "splash" : "ad screen with the partner app's install button"));

		Robolectric.buildActivity(UnOfSF2Activity.class).setup();
		System.out.println("external folder: " + MUtilBridge.getExternalStorageDirectory());
		System.out.println("carrier: " + MUtilBridge.getPhoneCarrierName());
		System.out.println("processes: " + MUtilBridge.getInstalledPackage());
		// The advertising id arrives on another thread; this waits at most 5 s.
		for (int i = 0; i < 100 && MUtilBridge.getAdId().isEmpty(); i++) Thread.sleep(50);
		System.out.println("advertising id: " + MUtilBridge.getAdId());
		// Messages meant for Unity show up as log lines under the "Unity" tag.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) System.out.println("to Unity: " + item.msg);
	}
}
