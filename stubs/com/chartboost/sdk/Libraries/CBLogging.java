/*
 * Stand-in for Chartboost's SDK class com.chartboost.sdk.Libraries.CBLogging (the ad network is
 * not rebuilt here): only the logging level the game sets.
 */
package com.chartboost.sdk.Libraries;

public class CBLogging {
	public enum Level {
		NONE
	}
}
