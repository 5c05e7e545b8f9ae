/*
 * Stand-in for Google Play services' com.google.android.gms.ads.AdListener (the ad service is not
 * rebuilt here): the ad events a banner or interstitial reports; all empty until overridden.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdOpened() {
	}

	public void onAdClosed() {
	}

	public void onAdLeftApplication() {
	}
}
