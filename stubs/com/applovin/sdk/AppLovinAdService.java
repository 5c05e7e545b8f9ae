/*
 * Stand-in for AppLovin's SDK class com.applovin.sdk.AppLovinAdService (the ad network is not
 * rebuilt here): every request is filled with a blank ad.
 */
package com.applovin.sdk;

public class AppLovinAdService {
	public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
		listener.adReceived(new AppLovinAd());
	}
}
