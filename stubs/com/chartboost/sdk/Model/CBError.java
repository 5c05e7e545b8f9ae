/*
 * Stand-in for Chartboost's SDK class com.chartboost.sdk.Model.CBError (the ad network is not
 * rebuilt here): the error kinds the delegate's failure callbacks take; the stand-in never fails,
 * so they hold no values.
 */
package com.chartboost.sdk.Model;

public class CBError {
	public enum CBImpressionError {
	}

	public enum CBClickError {
	}
}
