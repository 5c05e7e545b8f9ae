package com.google.ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.applovin.adview.AppLovinAdView;
import com.google.ads.mediation.customevent.CustomEventBannerListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppLovinAdMobBannerEventTest {
	@Test
	public void bannerIsReceivedAndReportsClicksUntilDestroyed() {
		// Arrays, so that the anonymous listener can write to them.
		final View[] banner = new View[1];
		final StringBuilder calls = new StringBuilder();
		AppLovinAdMobBannerEvent event = new AppLovinAdMobBannerEvent();
		event.requestBannerAd(new CustomEventBannerListener() {
			public void onReceivedAd(View view) {
				banner[0] = view;
			}

			public void onFailedToReceiveAd() {
				calls.append("failed ");
			}

			public void onClick() {
				calls.append("click ");
			}

			public void onPresentScreen() {
				calls.append("present ");
			}

			public void onLeaveApplication() {
				calls.append("leave ");
			}
		}, Robolectric.buildActivity(Activity.class).setup().get(), "label", "param", null, null, null);
		assertTrue(banner[0] instanceof AppLovinAdView);
		banner[0].performClick();
		// One click reports click, present and leave, in that order, and never failed.
		assertEquals("click present leave ", calls.toString());
		// After destroy, clicks no longer reach the listener.
		event.destroy();
		banner[0].performClick();
		assertEquals("click present leave ", calls.toString());
	}
}
