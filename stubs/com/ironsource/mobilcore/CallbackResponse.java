/*
 * Stand-in for ironSource's MobileCore SDK interface com.ironsource.mobilcore.CallbackResponse
 * (the ad network is not rebuilt here): told how a shown interstitial ended.
 */
package com.ironsource.mobilcore;

public interface CallbackResponse {
	enum TYPE {
		INTERSTITIAL_BACK
	}

	void onConfirmation(TYPE type);
}
