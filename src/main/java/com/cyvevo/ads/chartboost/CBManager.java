/*
 * Wraps the Chartboost SDK in static calls that run against one Activity. Initialize must come
 * first: it stores the Activity and, on the UI thread, starts Chartboost, turns off SDK logging,
 * installs the delegate and forwards onCreate/onStart. The preload methods cache an interstitial
 * under LOCATION_VIDEO or a rewarded video under LOCATION_INTER. The show methods check that cache
 * and post the display to the UI thread, returning whether an ad was available. The delegate logs
 * every SDK callback and approves every request and display; only an interstitial click is passed
 * on to Unity.
 */
package com.cyvevo.ads.chartboost;

import android.app.Activity;
import android.util.Log;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Model.CBError;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.player.UnityPlayer;

public class CBManager
{
	protected static final String TAG = "CBManager";

	public static InterstitialAd interstitialAd;
	/**
	 * Gates only the logging inside the private UnitySendMessage wrapper; the delegate's Log.i
	 * calls ignore it.
	 */
	private static final boolean DEBUG = true;
	/**
	 * Unity GameObject that receives the interstitial click message.
	 */
	private static final String GAME_OBJECT = "AdmobAndroidEvent";
	private static final String CBF_INTERSTITIAL_AD = "ResultIntersitial";
	private static final String CBF_BANNER_AD = "ResultBanner";

	/**
	 * Interstitials are cached, checked and shown under LOCATION_VIDEO, and rewarded videos under
	 * LOCATION_INTER, so a renamed location must change in every one of those calls together.
	 */
	private static String LOCATION_VIDEO = "Game_Video";
	private static String LOCATION_INTER = "Game Inter";

	/**
	 * Set only by Initialize and null until then; the preload methods do nothing while it is null.
	 */
	private static Activity _activity = null;

	/**
	 * Each should* callback returns true, which lets the SDK go ahead with every request and
	 * display; the did* callbacks only log, apart from didClickInterstitial.
	 */
	private static ChartboostDelegate delegate = new ChartboostDelegate()
	{
		// Whether the Interstitial should be loaded or not
		public boolean shouldRequestInterstitial(String location)
		{
			Log.i("CBManager", "SHOULD REQUEST INTERSTITIAL '"
					+ (location != null ? location : "null"));
			// Returning false here would stop the SDK from fetching an interstitial, so
			// cacheInterstitial would never fill the cache.
			return true;
		}

		// Passes in the Error if an Interstitial Failed To Load
		public void didFailToLoadInterstitial(String location,
				CBError.CBImpressionError error)
		{
			Log.i("CBManager", "DID FAIL TO LOAD INTERSTITIAL '"
					+ (location != null ? location : "null") + " Error: "
					+ error.name());
		}

		// Called before an Interstitial will be displayed on the screen.
		public boolean shouldDisplayInterstitial(String location)
		{
			Log.i("CBManager", "SHOULD DISPLAY INTERSTITIAL '"
					+ (location != null ? location : "null"));
			return true;
		}

		// Called after an Interstitial has been loaded from the Chartboost API
		// servers and cached locally.
		public void didCacheInterstitial(String location)
		{
			Log.i("CBManager", "DID CACHE INTERSTITIAL '"
					+ (location != null ? location : "null"));
		}

		// Called after an Interstitial has been dismissed.
		public void didDismissInterstitial(String location)
		{
			Log.i("CBManager", "DID DISMISS INTERSTITIAL: "
					+ (location != null ? location : "null"));
		}

		// Called after an Interstitial has been closed.
		public void didCloseInterstitial(String location)
		{
			Log.i("CBManager", "DID CLOSE INTERSTITIAL: "
					+ (location != null ? location : "null"));
		}

		// Called after an Interstitial has been clicked.
		public void didClickInterstitial(String location)
		{
			Log.i("CBManager", "DID CLICK INTERSTITIAL: "
					+ (location != null ? location : "null"));
			// The only callback that reaches Unity: it sends "CLICKED" to ResultIntersitial on
			// AdmobAndroidEvent. It calls UnityPlayer directly rather than through the wrapper, so
			// an exception here goes back into the SDK callback.
			UnityPlayer.UnitySendMessage(GAME_OBJECT, CBF_INTERSTITIAL_AD,
					"CLICKED");
		}

		// Called after an Interstitial has been displayed on the screen.
		public void didDisplayInterstitial(String location)
		{
			Log.i("CBManager", "DID DISPLAY INTERSTITIAL: "
					+ (location != null ? location : "null"));
		}

		// Should the More Apps page be loaded or not
		public boolean shouldRequestMoreApps(String location)
		{
			Log.i("CBManager", "SHOULD REQUEST MORE APPS: "
					+ (location != null ? location : "null"));
			return true;
		}

		// Should the More Apps page be shown or not
		public boolean shouldDisplayMoreApps(String location)
		{
			Log.i("CBManager", "SHOULD DISPLAY MORE APPS: "
					+ (location != null ? location : "null"));
			return true;
		}

		// Passes in the Error if an More Apps page Failed To Load
		public void didFailToLoadMoreApps(String location,
				CBError.CBImpressionError error)
		{
			Log.i("CBManager", "DID FAIL TO LOAD MOREAPPS "
					+ (location != null ? location : "null") + " Error: "
					+ error.name());
		}

		// Called after an More Apps page has been loaded from the Chartboost
		// API servers
		// and cached locally.
		public void didCacheMoreApps(String location)
		{
			Log.i("CBManager", "DID CACHE MORE APPS: "
					+ (location != null ? location : "null"));
		}

		// Called after an More Apps page has been dismissed.
		public void didDismissMoreApps(String location)
		{
			Log.i("CBManager", "DID DISMISS MORE APPS "
					+ (location != null ? location : "null"));
		}

		// Called after an More Apps page has been closed.
		public void didCloseMoreApps(String location)
		{
			Log.i("CBManager", "DID CLOSE MORE APPS: "
					+ (location != null ? location : "null"));
		}

		// Called after an More Apps page has been clicked.
		public void didClickMoreApps(String location)
		{
			Log.i("CBManager", "DID CLICK MORE APPS: "
					+ (location != null ? location : "null"));
		}

		// Called after an More Apps page has been displayed on the screen.
		public void didDisplayMoreApps(String location)
		{
			Log.i("CBManager", "DID DISPLAY MORE APPS: "
					+ (location != null ? location : "null"));
		}

		// Fires when the SDK cannot record a click; a null uri is logged as "null".
		public void didFailToRecordClick(String uri, CBError.CBClickError error)
		{
			Log.i("CBManager", "DID FAILED TO RECORD CLICK "
					+ (uri != null ? uri : "null") + ", error: " + error.name());
		}

		public boolean shouldDisplayRewardedVideo(String location)
		{
			Log.i("CBManager",
					String.format(
							"SHOULD DISPLAY REWARDED VIDEO: '%s'",
							(location != null ? location : "null")));
			return true;
		}

		public void didCacheRewardedVideo(String location)
		{
			Log.i("CBManager",
					String.format(
							"DID CACHE REWARDED VIDEO: '%s'",
							(location != null ? location : "null")));
		}

		public void didFailToLoadRewardedVideo(
				String location,
				CBError.CBImpressionError error)
		{
			Log.i("CBManager",
					String.format(
							"DID FAIL TO LOAD REWARDED VIDEO: '%s', Error:  %s",
							(location != null ? location : "null"),
							error.name()));
		}

		public void didDismissRewardedVideo(String location)
		{
			Log.i("CBManager", String.format("DID DISMISS REWARDED VIDEO '%s'",
					(location != null ? location : "null")));
		}

		public void didCloseRewardedVideo(String location)
		{
			Log.i("CBManager", String.format("DID CLOSE REWARDED VIDEO '%s'",
					(location != null ? location : "null")));
		}

		public void didClickRewardedVideo(String location)
		{
			Log.i("CBManager", String.format("DID CLICK REWARDED VIDEO '%s'",
					(location != null ? location : "null")));
		}

		// The reward amount is only logged and not sent to Unity.
		public void didCompleteRewardedVideo(String location, int reward)
		{
			Log.i("CBManager", String.format(
					"DID COMPLETE REWARDED VIDEO '%s' FOR REWARD %d",
					(location != null ? location : "null"), reward));
		}

		public void didDisplayRewardedVideo(String location)
		{
			Log.i("CBManager", String.format("DID DISPLAY REWARDED VIDEO: '%s'",
					(location != null ? location : "null")));
		}
	};

	/**
	 * Swallows any exception from UnityPlayer so a failed send cannot escape the caller; with
	 * DEBUG on, it logs the error and then the three arguments.
	 */
	private void UnitySendMessage(final String go, final String m,
			final String p)
	{
		try
		{
			UnityPlayer.UnitySendMessage(go, m, p);
		}
		catch (final Exception e)
		{
			if (DEBUG)
				Log.i("Chartboost",
						"UnitySendMessage error: " + e.getMessage());
			if (DEBUG)
				Log.i(
						"Chartboost",
						"UnitySendMessage: " + go + ", " + m + ", " + p);
		}
	}

	/**
	 * A null activity is ignored without any message, and _activity keeps its old value.
	 */
	public static void Initialize(Activity activity, final String appId,
			final String appSignature)
	{
		if (activity != null)
		{
			_activity = activity;
			// The SDK is started asynchronously on the UI thread, so this returns before
			// Chartboost is running, and an ad check made right after may find nothing.
			activity.runOnUiThread(new Runnable()
			{
				public void run()
				{
					Log.v("ads", "CBManager:" + appId);
					Chartboost.startWithAppId(_activity, appId, appSignature);
					// Silences the SDK's own output only; the delegate still logs through Log.i.
					Chartboost.setLoggingLevel(CBLogging.Level.NONE);
					Chartboost.setDelegate(delegate);
					// onCreate and onStart are forwarded once here; the lifecycle methods below
					// are empty, so no later lifecycle events reach the SDK.
					Chartboost.onCreate(_activity);
					Chartboost.onStart(_activity);
				}
			});
		}
	}

	public static void onStart()
	{
	}

	public static void onResume()
	{
	}

	public static void onPause()
	{
	}

	public static void onStop()
	{
	}

	public static void onDestroy()
	{
	}

	public static void onBackPressed()
	{
	}

	/**
	 * The cache check runs on the UI thread next to the request, and a request is sent only when
	 * nothing is cached, so repeated calls do not stack requests.
	 */
	public static void onPreloadCBInterstitial()
	{
		if (_activity != null)
		{
			_activity.runOnUiThread(new Runnable()
			{
				public void run()
				{
					if (!Chartboost.hasInterstitial(LOCATION_VIDEO))
						Chartboost.cacheInterstitial(LOCATION_VIDEO);
				}
			});
		}
	}

	/**
	 * True when either an interstitial under LOCATION_VIDEO or a rewarded video under
	 * LOCATION_INTER is cached; with only a rewarded video cached it returns true while
	 * showCBtInterstitial returns false.
	 */
	public static boolean IsInterstitilal()
	{
		return Chartboost.hasInterstitial(LOCATION_VIDEO)
				|| Chartboost.hasRewardedVideo(LOCATION_INTER);
	}

	public static void onPreloadCBRewardVideo()
	{
		if (_activity != null)
		{
			_activity.runOnUiThread(new Runnable()
			{
				public void run()
				{
					if (!Chartboost.hasRewardedVideo(LOCATION_INTER))
						Chartboost.cacheRewardedVideo(LOCATION_INTER);
				}
			});
		}
	}

	/**
	 * The availability check runs on the caller's thread and the display is posted to the UI
	 * thread, so true means a show was scheduled, not that it has appeared; _activity must already
	 * be set by Initialize.
	 */
	public static boolean showCBRewardVideo()
	{
		if (Chartboost.hasRewardedVideo(LOCATION_INTER))
		{
			_activity.runOnUiThread(new Runnable()
			{
				public void run()
				{
					Chartboost.showRewardedVideo(LOCATION_INTER);
				}
			});
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Same steps as showCBRewardVideo, for the interstitial at LOCATION_VIDEO.
	 */
	public static boolean showCBtInterstitial()
	{
		if (Chartboost.hasInterstitial(LOCATION_VIDEO))
		{
			_activity.runOnUiThread(new Runnable()
			{
				public void run()
				{
					Chartboost.showInterstitial(LOCATION_VIDEO);
				}
			});
			return true;
		}
		else
		{
			return false;
		}
	}
}
