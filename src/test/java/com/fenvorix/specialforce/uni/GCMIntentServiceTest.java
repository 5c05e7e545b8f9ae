package com.fenvorix.specialforce.uni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GCMIntentServiceTest {
	@Test
	public void pushedMessageBecomesNotification() {
		Application app = RuntimeEnvironment.getApplication();
		// uniqueAppId becomes the notification id, 7 here. packageName is set to the app's own
		// package.
		Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE")
				.setClassName(app, "com.fenvorix.specialforce.uni.GCMIntentService")
				.putExtra("uniqueAppId", "7").putExtra("packageName", app.getPackageName())
				.putExtra("smallMsg", "New stage").putExtra("titleMsg", "SF2")
				.putExtra("text", "Come back").putExtra("largeMsg", "Big news");
		// as GCM would: start the service, whose own thread runs onHandleIntent
		Robolectric.buildService(GCMIntentService.class, push).create().startCommand(0, 1);
		// Idles every looper, not only the main one, so the service's worker thread finishes
		// onHandleIntent before the checks.
		for (Looper looper : ShadowLooper.getAllLoopers()) {
			shadowOf(looper).idle();
		}
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification n = shadowOf(nm).getNotification(7);
		assertEquals("SF2", shadowOf(n).getContentTitle());
		assertEquals("Come back", shadowOf(n).getContentText());
		// smallMsg becomes the ticker, titleMsg the title and text the content text; largeMsg is
		// not checked.
		assertEquals("New stage", n.tickerText);
		// Auto-cancel makes a tap dismiss the notification, and the tap opens Welcome.
		assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
		assertEquals("com.example.assetexam.Welcome",
				shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
	}
}
