/*
 * Stand-in for Chartboost's SDK class com.chartboost.sdk.ChartboostDelegate (the ad network is not
 * rebuilt here): the callbacks the stand-in Chartboost makes, asking ones answering true.
 */
package com.chartboost.sdk;

public abstract class ChartboostDelegate {
	public boolean shouldRequestInterstitial(String location) {
		return true;
	}

	public void didCacheInterstitial(String location) {
	}

	public boolean shouldDisplayInterstitial(String location) {
		return true;
	}

	public void didDisplayInterstitial(String location) {
	}

	public void didClickInterstitial(String location) {
	}

	public void didCacheRewardedVideo(String location) {
	}

	public boolean shouldDisplayRewardedVideo(String location) {
		return true;
	}

	public void didDisplayRewardedVideo(String location) {
	}
}
