/*
 * Stand-in for ironSource's MobileCore SDK class com.ironsource.mobilcore.MobileCore (the ad
 * network is not rebuilt here): once started it has a blank interstitial, shown in a dialog that
 * confirms when it closes, and a blank stickee view laid over the activity; its links open
 * through ACTION_VIEW.
 */
package com.ironsource.mobilcore;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

public class MobileCore {
	public enum LOG_TYPE {
		PRODUCTION
	}

	public enum AD_UNITS {
		ALL_UNITS
	}

	private static boolean started;
	private static boolean interstitialReady;
	private static View stickee;

	public static void init(Context context, String devHash, LOG_TYPE logType, AD_UNITS... adUnits) {
		started = devHash != null;
		interstitialReady = started;
		stickee = null;
	}

	public static boolean isInterstitialReady() {
		return interstitialReady;
	}

	public static void refreshOffers() {
		interstitialReady = started;
	}

	public static void showInterstitial(Activity activity, final CallbackResponse callback) {
		if (!interstitialReady)
			return;
		interstitialReady = false;
		Dialog dialog = new Dialog(activity);
		dialog.setContentView(new View(activity));
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface d) {
				callback.onConfirmation(CallbackResponse.TYPE.INTERSTITIAL_BACK);
			}
		});
		dialog.show();
	}

	public static boolean isStickeeReady() {
		return started;
	}

	public static boolean isStickeeShowing() {
		return stickee != null;
	}

	public static void showStickee(Activity activity) {
		if (started && stickee == null) {
			stickee = new View(activity);
			activity.addContentView(stickee, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}
	}

	public static void hideStickee() {
		if (stickee != null) {
			if (stickee.getParent() != null)
				((ViewGroup) stickee.getParent()).removeView(stickee);
			stickee = null;
		}
	}

	public static void openUrl(Activity activity, String url, boolean internal) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	public static void directToMarket(Activity activity) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + activity.getPackageName())));
	}
}
