/*
 * Stand-in for AdMob's older mediation interface
 * com.google.ads.mediation.customevent.CustomEventBannerListener (the ad network is not rebuilt
 * here): what a banner custom event reports to the mediation.
 */
package com.google.ads.mediation.customevent;

import android.view.View;

public interface CustomEventBannerListener {
	void onReceivedAd(View view);

	void onFailedToReceiveAd();

	void onClick();

	void onPresentScreen();

	void onLeaveApplication();
}
