package com.cyvevo.ads.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdMobManagerTest {
	/**
	 * The view id given to tryCreateBanner; BANNER expects this same number back in the load
	 * result, so the two must change together.
	 */
	private static final int ID = 1713033990;
	private static final String BANNER = "AdmobAndroidEvent.ResultBanner(1713033990)";
	/**
	 * These strings are compared exactly with what is logged, spelling included.
	 */
	private static final String LOADED = "AdmobAndroidEvent.ResultIntersitial(SUCCESS)";
	private static final String OPENED = "AdmobAndroidEvent.ResultIntersitial(OPENED)";
	private static final String CLOSED = "AdmobAndroidEvent.ResultIntersitial(CLOSED)";
	private static final String CLICKED = "AdmobAndroidEvent.ResultIntersitial(CLICKED)";

	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	/**
	 * Collects, in order, the text logged under the "Unity" tag, which is where these tests read
	 * the messages meant for Unity.
	 */
	private static List<String> unity() {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity"))
			messages.add(item.msg);
		return messages;
	}

	@Test
	public void bannerIsPutOverTheActivityAndReportedOnceLoaded() {
		AdMobManager.tryCreateBanner(activity, "unit", null, Gravity.BOTTOM, 1, ID);
		PublisherAdView banner = (PublisherAdView) activity.findViewById(ID);
		RelativeLayout layout = (RelativeLayout) banner.getParent();
		assertSame(activity.findViewById(android.R.id.content), layout.getParent());
		// Nothing is reported until the main looper runs, so the load result always arrives later.
		assertEquals(Collections.emptyList(), unity());

		ShadowLooper.idleMainLooper();
		assertEquals(Arrays.asList(BANNER), unity());
		banner.measure(0, 0);
		float density = activity.getResources().getDisplayMetrics().density;
		// With size argument 1 the banner measures 250 dp high, for example 500 px at density 2.
		assertEquals(Math.round(250 * density), banner.getMeasuredHeight());

		// Creating again replaces the first banner: the content view still holds one child, and ID
		// no longer finds the old view.
		AdMobManager.tryCreateBanner(activity, "unit", null, Gravity.BOTTOM, 1, 7); // again, under another id
		assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
		assertTrue(banner != activity.findViewById(ID));
	}

	@Test
	public void bannerIsShownHiddenMovedAndFollowsTheActivity() {
		AdMobManager.tryCreateBanner(activity, "unit", null, Gravity.BOTTOM, 0, ID);
		PublisherAdView banner = (PublisherAdView) activity.findViewById(ID);
		// A load that finishes while paused is not reported; it is reported only after onResume.
		AdMobManager.onPause();
		ShadowLooper.idleMainLooper();
		assertEquals(Collections.emptyList(), unity());
		AdMobManager.onResume();
		ShadowLooper.idleMainLooper();
		assertEquals(Arrays.asList(BANNER), unity());

		assertTrue(AdMobManager.IsVisible(activity, ID));
		AdMobManager.setVisible(false, ID);
		assertFalse(AdMobManager.IsVisible(activity, ID));
		AdMobManager.SetVisible(activity, View.VISIBLE, ID);
		assertTrue(AdMobManager.IsVisible(activity, ID));

		AdMobManager.setPositionTest();
		View layout = (View) banner.getParent();
		// setPositionTest moves the banner's layout, not the banner itself, to a left margin of
		// -100.
		assertEquals(-100, ((ViewGroup.MarginLayoutParams) layout.getLayoutParams()).leftMargin);

		// After onDestroy a further load reports nothing, so the list still holds a single BANNER.
		AdMobManager.onDestroy();
		banner.loadAd(new PublisherAdRequest.Builder().build());
		ShadowLooper.idleMainLooper();
		assertEquals(Arrays.asList(BANNER), unity());
	}

	@Test
	public void interstitialIsShownThenClosedOrShowsItselfAndIsClicked() {
		AdMobManager.requestInterstitialAd(activity, "unit", null, false);
		ShadowLooper.idleMainLooper();
		assertEquals(Arrays.asList(LOADED), unity());
		// An interstitial counts as available only between its load and its close.
		assertTrue(AdMobManager.IsInterstitialAd());
		AdMobManager.showInterstitial();
		assertEquals(Arrays.asList(LOADED, OPENED), unity());
		ShadowDialog.getLatestDialog().onBackPressed();
		ShadowLooper.idleMainLooper();
		assertEquals(Arrays.asList(LOADED, OPENED, CLOSED), unity());
		assertFalse(AdMobManager.IsInterstitialAd());

		// Passing true makes the ad show itself once loaded, without showInterstitial.
		AdMobManager.requestInterstitalAd(activity, "unit", true);
		ShadowLooper.idleMainLooper();
		((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0).performClick();
		ShadowLooper.idleMainLooper();
		// A click is reported before the close, and both follow OPENED.
		assertEquals(Arrays.asList(LOADED, OPENED, CLOSED, LOADED, OPENED, CLICKED, CLOSED), unity());
		assertFalse(AdMobManager.IsInterstitialAd());
	}

	@Test
	public void adsFailToLoadWithoutANetwork() {
		ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, the banner reports an empty result and stays hidden.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		AdMobManager.tryCreateBanner(activity, "unit", null, Gravity.BOTTOM, 0, ID);
		ShadowLooper.idleMainLooper();
		assertEquals(Arrays.asList("AdmobAndroidEvent.ResultBanner()"), unity());
		assertFalse(AdMobManager.IsVisible(activity, ID));

		AdMobManager.requestInterstitialAd(activity, "unit", null, false);
		ShadowLooper.idleMainLooper();
		// The interstitial never becomes available without a network.
		assertFalse(AdMobManager.IsInterstitialAd());
	}
}
