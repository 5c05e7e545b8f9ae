package com.cyvevo.ads.chartboost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CBManagerTest {
	@Test
	public void cachesShowsEachAdOnceAndReportsClicks() {
		CBManager.Initialize(Robolectric.buildActivity(Activity.class).setup().get(), "app", "sig");
		// Nothing is cached yet, so showing returns false.
		assertFalse(CBManager.IsInterstitilal());
		assertFalse(CBManager.showCBtInterstitial());
		CBManager.onPreloadCBInterstitial();
		assertTrue(CBManager.IsInterstitilal());
		assertTrue(CBManager.showCBtInterstitial());
		((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0).performClick();
		// A shown ad is used up: until the next preload nothing is cached and showing returns
		// false.
		assertFalse(CBManager.showCBtInterstitial());
		assertFalse(CBManager.IsInterstitilal());
		CBManager.onPreloadCBRewardVideo();
		// Preloading the rewarded video also makes IsInterstitilal true.
		assertTrue(CBManager.IsInterstitilal());
		assertTrue(CBManager.showCBRewardVideo());
		assertFalse(CBManager.showCBRewardVideo());
		// Index 7 counts every earlier "CBManager" log line, so adding or removing a log line
		// moves it.
		assertEquals("DID DISPLAY REWARDED VIDEO: 'Game Inter'",
				ShadowLog.getLogsForTag("CBManager").get(7).msg);
		// The click reaches Unity under the interstitial's click message.
		assertEquals("AdmobAndroidEvent.ResultIntersitial(CLICKED)",
				ShadowLog.getLogsForTag("Unity").get(0).msg);
	}
}
