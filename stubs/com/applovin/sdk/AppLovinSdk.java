/*
 * Stand-in for AppLovin's SDK class com.applovin.sdk.AppLovinSdk (the ad network is not rebuilt
 * here): the one SDK of the app, giving its ad service.
 */
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
	private static AppLovinSdk instance;

	private final AppLovinAdService adService = new AppLovinAdService();

	public static AppLovinSdk getInstance(Context context) {
		if (instance == null)
			instance = new AppLovinSdk();
		return instance;
	}

	public AppLovinAdService getAdService() {
		return adService;
	}
}
