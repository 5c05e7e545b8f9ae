/*
 * Stand-in for AdMob's older mediation interface
 * com.google.ads.mediation.customevent.CustomEventBanner (the ad network is not rebuilt here): a
 * banner custom event that the mediation asks for an ad and later destroys.
 */
package com.google.ads.mediation.customevent;

import android.app.Activity;

import com.google.ads.AdSize;
import com.google.ads.mediation.MediationAdRequest;

public interface CustomEventBanner {
	void requestBannerAd(CustomEventBannerListener listener, Activity activity, String label,
			String serverParameter, AdSize adSize, MediationAdRequest request, Object customEventExtra);

	void destroy();
}
