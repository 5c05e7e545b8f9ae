/*
 * Bridges a Unity game to Google Mobile Ads on Android: it builds one banner inside a full-screen
 * RelativeLayout, loads and shows interstitials, and reports ad events to a Unity game object
 * through UnitySendMessage. Shared static state (the stored activity, the current interstitial,
 * its loaded flag and the banner layout) ties the methods together. Banner creation or an
 * interstitial request must run before setVisible, onPause, onResume or onDestroy, since those
 * look views up through the stored activity. View work is posted to the UI thread with
 * runOnUiThread.
 */
package com.cyvevo.ads.admob;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.unity3d.player.UnityPlayer;

public class AdMobManager{

	private static final String TAG          = "ads";
	/**
	 * Unity game object that receives every callback here; the next two names are the receiving
	 * methods, one for interstitial events and one for banner events.
	 */
	private static final String GAME_OBJECT   = "AdmobAndroidEvent";
	private static final String CBF_INTERSTITIAL_AD   = "ResultIntersitial";
	private static final String CBF_BANNER_AD   = "ResultBanner";

	/**
	 * Gates PrintDebug; when false nothing is logged through it.
	 */
	private static final boolean DEBUG = true;

	private static int delay=0;
	private static int position = 0;
	/**
	 * Set true whenever a new banner is built and cleared by its first onAdLoaded.
	 */
	static boolean isLoad = true;

	public static InterstitialAd interstitialAd;
	/**
	 * True from the interstitial's onAdLoaded until showInterstitial consumes it or the ad closes.
	 */
	private static boolean IsInterstitialAdLoad=false;

	private static Activity _activity	 = null;
	/**
	 * Fixed view id given to the banner so later calls can find it again with findViewById instead
	 * of holding a reference.
	 */
	static final int bannerViewId = 1713033990;
	/**
	 * Holder for the current banner; setPositionTest dereferences it, so a banner must have been
	 * created first.
	 */
	static RelativeLayout layout;


	/**
	 * Shows the interstitial only if one has finished loading; otherwise the call does nothing.
	 */
	public static void showInterstitial()
	{
		if(IsInterstitialAdLoad == true)
		{
			// Cleared before showing so a second call cannot show the same ad again.
			IsInterstitialAdLoad=false;

			assert interstitialAd != null: "interstitialAd is null";
	        Log.v(TAG, "ShowInterstitialAd-1" + interstitialAd);
	        
			if( interstitialAd != null )
	        {
				PrintDebug("ShowInterstitialAd-2");
	            _activity.runOnUiThread( new Runnable() {
					@Override
					public void run() {
	            interstitialAd.show( );
					}});
	        }
		}
	}


	/**
	 * Replaces any existing banner with a new one and starts loading it. adsize 1 gives
	 * MEDIUM_RECTANGLE; 0 or any other value gives BANNER. layoutParam is used as gravity for
	 * placing the banner. id is echoed back to Unity on success, e.g. id 3 sends "3".
	 */
	public static void tryCreateBanner( final Activity activity, final String publisher, final String testDevice,
			final int layoutParam, final int adsize, final int id )
	{
		Log.i(TAG,"admob V3.20141208");

		_activity = activity;

		activity.runOnUiThread( new Runnable() {
		@Override
		public void run() {
			PublisherAdView adBanner = (PublisherAdView)activity.findViewById( bannerViewId );

			PrintDebug("adBanner start:" + adBanner);

			AdSize bannerSize = AdSize.BANNER;
			if(adsize == 0)  bannerSize = AdSize.BANNER;
			else if(adsize == 1)  bannerSize = AdSize.MEDIUM_RECTANGLE;

			// The old banner's parent is the holder layout added earlier; removing that holder
			// from its own parent drops both, so repeated calls do not stack layouts.
			if( adBanner != null ) {
				adBanner.destroy();
				View oldLayout = (View) adBanner.getParent();
				((ViewGroup) oldLayout.getParent()).removeView( oldLayout );
				adBanner = null;
			}
	
			if( adBanner == null ) {
				isLoad =true;
				// Banner layout 생성
				layout = new RelativeLayout(activity);
				// The holder fills the screen so the gravity set next can place the banner at any
				// edge or corner.
				activity.addContentView( layout, new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.FILL_PARENT,
						RelativeLayout.LayoutParams.FILL_PARENT) );
				layout.setGravity( layoutParam  );

				// ad m0b 생
				adBanner = new PublisherAdView(activity);
				adBanner.setAdSizes( bannerSize );
				adBanner.setAdUnitId( publisher );
				adBanner.setId( bannerViewId );

				PrintDebug("adBanner start:2" + adBanner.getId());
				
				// AdView 의 layout 변경 요청 
				layout.addView( adBanner );

				// PublishAdView의 listennr 설정 
				adBanner.setAdListener( new AdListener() {
					@Override
					public void onAdLoaded() {
						PrintDebug("(Banner - onAdLoaded)");
						if (isLoad){
							isLoad = false;
						}
				        // Success carries the id as text while failure below sends an empty
				        // string, which is how Unity tells them apart.
				        UnityPlayer.UnitySendMessage( GAME_OBJECT, CBF_BANNER_AD, "" + id );
					}
			            
					@Override
					public void onAdFailedToLoad( int errorCode ) {
						PrintDebug("(Banner - onAdFailedToLoad) ");

				        UnityPlayer.UnitySendMessage( GAME_OBJECT, CBF_BANNER_AD, "" );
				        // A banner that failed to load or was closed is hidden, not removed.
				        setVisible(false, bannerViewId);
					}

					@Override
					public void onAdOpened() {
						PrintDebug("(Banner - onAdOpened) ");
					}

					@Override
					public void onAdClosed() {
						PrintDebug("(Banner - onAdClosed) ");
						setVisible(false, bannerViewId);
					}

	            
					@Override
					public void onAdLeftApplication() {
						PrintDebug("(Banner - onAdLeftApplication) ");
					}
				});
			}

			if( adBanner != null ) {
				PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
				if( testDevice != null ) {
				}


				adBanner.loadAd( adRequest );
			}
		}});
	}

	/**
	 * Hides or shows a banner by id through the stored activity; does nothing until banner
	 * creation or an interstitial request has stored one. INVISIBLE keeps the banner's space in
	 * the layout.
	 */
	public static void setVisible( final boolean isVisible, final int id )
	{
		if (_activity != null)
		{
			_activity.runOnUiThread( new Runnable() {
				@Override
				public void run() {
					PublisherAdView adBanner = (PublisherAdView) _activity.findViewById(id);
					if (adBanner != null)
					{
						if (isVisible)
							adBanner.setVisibility(View.VISIBLE);
						else
							adBanner.setVisibility(View.INVISIBLE);

						PrintDebug("SetVisible:" + isVisible);
					}
				}
			});
		}
	}


	/**
	 * Applies the given visibility value directly, so callers pass View constants such as
	 * View.GONE.
	 */
	public static void	SetVisible( final Activity activity, final int visible, final int id )
	{
		PrintDebug("SetVisible: start");
		activity.runOnUiThread( new Runnable() {
			@Override
			public void run() {
				PublisherAdView adBanner = (PublisherAdView) activity.findViewById( id );
				PrintDebug("SetVisible:" + adBanner);

				if (adBanner != null)
				{
					adBanner.setVisibility(visible);
					PrintDebug("SetVisible:" + visible);
				}
			}
		});
	}
	
	
	/**
	 * Runs on the calling thread; isShown is true only when the view and all its ancestors are
	 * visible and it is attached to a window.
	 */
	public static boolean IsVisible( final Activity activity, final int id )
	{
		PublisherAdView adBanner = (PublisherAdView) activity.findViewById( id );

		if( adBanner != null ) {
			if( adBanner.isShown() == true ) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Each call builds a fresh InterstitialAd, replacing the previous one, then starts loading it.
	 */
	public static void requestInterstitalAd( final Activity activity, final String publisherId, final boolean isAuto )
	{
		PrintDebug("(requestInterstitalAd) publisherId : " + publisherId );
		activity.runOnUiThread( new Runnable() {
		@Override
		public void run() {
			
			SetInterstitialAd(activity, publisherId, isAuto);

			AdRequest adRequest = new AdRequest.Builder().build();
			interstitialAd.loadAd( adRequest );

		}});
	}


	public static void requestInterstitialAd(final Activity activity, final String publisherId, final String testDevice, final boolean isAuto)
	{
		PrintDebug("(requestInterstitalAd) publisherId : " + publisherId );
		activity.runOnUiThread( new Runnable() {
		@Override
		public void run() {
			
			SetInterstitialAd(activity, publisherId, isAuto);

			AdRequest adRequest = new AdRequest.Builder().build();
			interstitialAd.loadAd( adRequest );

		}});


	}

	public static boolean IsInterstitialAd()
	{
		return IsInterstitialAdLoad;
	}


	public static void onTimer(long _timerDelay) {
	}


	/**
	 * Stores the activity and a new interstitial whose listener forwards SUCCESS, OPENED, CLOSED
	 * and CLICKED to Unity; a load failure is only logged. With isAuto the ad is shown as soon as
	 * it loads, and the loaded flag then stays true until it closes.
	 */
	private static void SetInterstitialAd(Activity activity, final String publisherId, final boolean isAuto)
	{
		_activity = activity;
		interstitialAd = new InterstitialAd( activity );
		interstitialAd.setAdUnitId( publisherId );
	    
		interstitialAd.setAdListener( new AdListener() {
	            @Override
	            public void onAdLoaded() {
					PrintDebug("interstitialAd (onAdLoaded) ");

			        UnityPlayer.UnitySendMessage( GAME_OBJECT, CBF_INTERSTITIAL_AD, "SUCCESS" );
	                IsInterstitialAdLoad=true;


	                if( isAuto == true )
	                    interstitialAd.show( );

	            }
	            
	            @Override
	            public void onAdFailedToLoad( int errorCode ) {
					PrintDebug("interstitialAd (onAdFailedToLoad) " + errorCode);
	            }

	            @Override
	            public void onAdOpened() {
					PrintDebug("interstitialAd (onAdOpened) ");
				    UnityPlayer.UnitySendMessage( GAME_OBJECT, CBF_INTERSTITIAL_AD, "OPENED" );
	            }

	            @Override
	            public void onAdClosed() {
					PrintDebug("interstitialAd (onAdClosed) ");
	                IsInterstitialAdLoad = false;

				    UnityPlayer.UnitySendMessage( GAME_OBJECT, CBF_INTERSTITIAL_AD, "CLOSED" );
	            }
	            
	            @Override
	            public void onAdLeftApplication() {
			        UnityPlayer.UnitySendMessage( GAME_OBJECT, CBF_INTERSTITIAL_AD, "CLICKED" );
	            }
		});
	}
 


	/**
	 * Verbose log under the shared tag, suppressed when DEBUG is false.
	 */
	public static void PrintDebug(String msg)
	{
		if(DEBUG ==false) return;
		Log.v(TAG, msg);

	}



	/**
	 * Moves the banner holder 100 pixels left by copying its layout params into a
	 * FrameLayout.LayoutParams with a negative left margin.
	 */
	public static void setPositionTest(){
		ViewGroup.MarginLayoutParams layout_position = new ViewGroup.MarginLayoutParams(layout.getLayoutParams());
		layout_position.setMargins(-100,0,0,0);
		layout.setLayoutParams( new FrameLayout.LayoutParams(layout_position));
	}
	
	/**
	 * Forwards activity lifecycle to the banner; like onResume and onDestroy, it needs the stored
	 * activity to be set.
	 */
	public static void onPause()
	{
		PublisherAdView adBanner = (PublisherAdView) _activity.findViewById( bannerViewId );
		if( adBanner != null )
			adBanner.pause();
	}

	public static void onResume()
	{
		PublisherAdView adBanner = (PublisherAdView) _activity.findViewById( bannerViewId );
		if( adBanner != null )
			adBanner.resume();
	}

	/**
	 * Destroys the banner found by its id; the holder layout stays attached.
	 */
	public static void	onDestroy()
	{
		onTimer(0);

		PublisherAdView adBanner = (PublisherAdView) _activity.findViewById( bannerViewId );
		if( adBanner != null )
			adBanner.destroy();
	}

}
