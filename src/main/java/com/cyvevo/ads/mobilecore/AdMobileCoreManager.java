/*
 * Wraps the ironSource MobileCore SDK in static calls against one stored Activity. Initialize
 * stores the Activity and, on the UI thread, starts the SDK with production logging for all ad
 * units. Every other call first checks SDK state on the caller's thread and then posts the SDK
 * action to the UI thread; the boolean returned says whether that action was posted. The listener
 * method is empty, so ad-unit events are not handled.
 */
package com.cyvevo.ads.mobilecore;

import android.app.Activity;
import android.util.Log;

import com.ironsource.mobilcore.AdUnitEventListener;
import com.ironsource.mobilcore.CallbackResponse;
import com.ironsource.mobilcore.MobileCore;

public class AdMobileCoreManager implements AdUnitEventListener
{

	/**
	 * Set by Initialize; while it is null every show, open or hide call does nothing or returns
	 * false.
	 */
	static Activity _activity;

	public static void Initialize(Activity activity, final String appid)
	{
		if (activity != null)
		{
			_activity = activity;
			activity.runOnUiThread(new Runnable()
			{
				public void run()
				{
					Log.v("ads", "MobileCore init:" + appid);
					// init the Mobile Core SDK
					MobileCore.init(_activity.getApplicationContext(), appid,
							MobileCore.LOG_TYPE.PRODUCTION,
							MobileCore.AD_UNITS.ALL_UNITS);
				}
			});
		}
	}

	/**
	 * Has a side effect: when no interstitial is ready it asks the SDK to refresh its offers, so
	 * polling this keeps requesting new ones.
	 */
	public static boolean isInterstitialReady()
	{
		boolean isReady = MobileCore.isInterstitialReady();
		if (!isReady)
		{
			MobileCore.refreshOffers();// request fresh offers
			return false;
		}
		else
		{
			return true;
		}
	}

	/**
	 * Shows the interstitial if one is ready
	 */
	public static boolean showOfferWall(final boolean isFinish, String obj,
			String callBack)
	{
		Log.v("ads", "showOfferWall");
		if (_activity != null && isInterstitialReady())
		{
			Log.v("ads", "showOfferWall 2");

			// Through isInterstitialReady, a false result also starts a refresh of the offers.
			_activity.runOnUiThread(new Runnable()
			{
				public void run()
				{
					// The confirmation callback only logs the result type and sends nothing back
					// to the caller.
					MobileCore.showInterstitial(_activity,
							new CallbackResponse()
							{// onConfirmation is called when the
								// interstitial finishes
								@Override
								public void onConfirmation(TYPE type)
								{
									Log.v("ads", "finish ShowOfferWall:"
											+ type.name());
								}
							});
				}
			});
			return true;
		}
		else
		{
			return false;
		}
	}

	public static boolean isStikee()
	{
		return MobileCore.isStickeeShowing();
	}

	public static boolean showStikee()
	{
		// Shows only when the stickee is ready and not already visible; the check runs before the
		// UI-thread post.
		if (_activity != null && MobileCore.isStickeeReady()
				&& !MobileCore.isStickeeShowing())
		{
			_activity.runOnUiThread(new Runnable()
			{
				public void run()
				{
					MobileCore.showStickee(_activity);
				}
			});
			return true;
		}
		else
		{
			return false;
		}
	}

	public static void hideStikee()
	{
		// Hides only when a stickee is currently showing.
		if (_activity != null && MobileCore.isStickeeShowing())
		{
			_activity.runOnUiThread(new Runnable()
			{
				public void run()
				{
					MobileCore.hideStickee();
				}
			});
		}
	}

	public static void openUrl(final String url, final boolean internal)
	{
		if (_activity != null)
			_activity.runOnUiThread(new Runnable()
			{
				public void run()
				{
					MobileCore.openUrl(_activity, url, internal);
				}
			});
	}

	public static void DirectTo()
	{
		if (_activity != null)
			_activity.runOnUiThread(new Runnable()
			{
				public void run()
				{
					MobileCore.directToMarket(_activity);
				}
			});
	}

	/**
	 * Empty, so ad-unit events from MobileCore are dropped.
	 */
	@Override
	public void onAdUnitEvent(MobileCore.AD_UNITS arg0, EVENT_TYPE arg1)
	{
	}
}
