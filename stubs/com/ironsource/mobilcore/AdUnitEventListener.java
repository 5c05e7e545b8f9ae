/*
 * Stand-in for ironSource's MobileCore SDK interface com.ironsource.mobilcore.AdUnitEventListener
 * (the ad network is not rebuilt here): ad-unit events; the stand-in reports none, so the event
 * kinds hold no values.
 */
package com.ironsource.mobilcore;

public interface AdUnitEventListener {
	enum EVENT_TYPE {
	}

	void onAdUnitEvent(MobileCore.AD_UNITS adUnit, EVENT_TYPE eventType);
}
