/*
 * Stand-in for Chartboost's SDK class com.chartboost.sdk.Chartboost (the ad network is not rebuilt
 * here): once started, every location can cache a blank interstitial or rewarded video; the
 * delegate is asked and told as the SDK does, and a shown ad leaves its location empty. A shown
 * interstitial is a blank dialog over the started activity; a click on it is reported and closes it.
 */
package com.chartboost.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.chartboost.sdk.Libraries.CBLogging;

import java.util.HashSet;
import java.util.Set;

public class Chartboost {
	private static Activity activity;
	private static boolean started;
	private static ChartboostDelegate delegate = new ChartboostDelegate() {
	};
	private static final Set<String> interstitials = new HashSet<String>();
	private static final Set<String> rewardedVideos = new HashSet<String>();

	public static void startWithAppId(Activity startedActivity, String appId, String appSignature) {
		activity = startedActivity;
		started = appId != null && appSignature != null;
		interstitials.clear();
		rewardedVideos.clear();
	}

	public static void setLoggingLevel(CBLogging.Level level) {
		// the stand-in writes no logs of its own
	}

	public static void setDelegate(ChartboostDelegate chartboostDelegate) {
		delegate = chartboostDelegate;
	}

	public static void onCreate(Activity activity) {
		// the stand-in has no ad screens to tie to the activity's life
	}

	public static void onStart(Activity activity) {
	}

	public static void cacheInterstitial(String location) {
		if (started && delegate.shouldRequestInterstitial(location)) {
			interstitials.add(location);
			delegate.didCacheInterstitial(location);
		}
	}

	public static boolean hasInterstitial(String location) {
		return interstitials.contains(location);
	}

	public static void showInterstitial(final String location) {
		if (interstitials.contains(location) && delegate.shouldDisplayInterstitial(location)) {
			interstitials.remove(location);
			final Dialog dialog = new Dialog(activity);
			View ad = new View(activity);
			ad.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					delegate.didClickInterstitial(location);
					dialog.dismiss();
				}
			});
			dialog.setContentView(ad);
			dialog.show();
			delegate.didDisplayInterstitial(location);
		}
	}

	public static void cacheRewardedVideo(String location) {
		if (started) {
			rewardedVideos.add(location);
			delegate.didCacheRewardedVideo(location);
		}
	}

	public static boolean hasRewardedVideo(String location) {
		return rewardedVideos.contains(location);
	}

	public static void showRewardedVideo(String location) {
		if (rewardedVideos.contains(location) && delegate.shouldDisplayRewardedVideo(location)) {
			rewardedVideos.remove(location);
			delegate.didDisplayRewardedVideo(location);
		}
	}
}
