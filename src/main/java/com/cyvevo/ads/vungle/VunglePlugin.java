/*
 * Connects a Unity game to the Vungle ad SDK through static calls. Initialize stores the activity,
 * takes the VunglePub instance and, on the UI thread, initializes it with the app id and attaches
 * a listener that only logs events. show and isCashed use the stored activity and VunglePub, so
 * Initialize must be called first.
 */
package com.cyvevo.ads.vungle;

import android.app.Activity;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;

public class VunglePlugin {
	private static VunglePlugin _instance; //singleton

	public static VunglePlugin instance()
	{
		return _instance == null ? _instance = new VunglePlugin() : _instance;
	}
	public static Activity _activity = null;
	static volatile VunglePub vunglePub = null;
	
	/**
	 * Falls back to Unity's current activity when Initialize has not stored one.
	 */
	private static Activity getActivity(){
		if(_activity != null)
			return _activity;
		else
			return UnityPlayer.currentActivity;
	}
		
	/**
	 * Forwarding errors are logged with the target object, method and payload instead of being
	 * thrown to the caller.
	 */
	private void UnitySendMessage(String go, String m, String p){
		try {
			UnityPlayer.UnitySendMessage(go, m, p);
		}catch(Exception e){
			Log.i("VNG", "UnitySendMessage error: " + e.getMessage());
			Log.i("VNG", "UnitySendMessage: " + go  + ", " + m  + ", " + p);
		}
	}


	private static final EventListener vungleListener = new EventListener() {
		@Override
		public void onAdEnd(final boolean wasSuccessfulView) {

		}

		@Override
		public void onAdStart() {

		}

		@Override
		public void onAdUnavailable(final String reason) {
			Log.v("VNG", "onAdUnavailable" + reason);
		}

		@Override
		public void onCachedAdAvailable() {
			// 캐시된 광고를 사용할 수 있음을 로그로 남김
			Log.v("VNG", "onCachedAdAvailable");
		}

		@Override
		public void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis) {
			// 광고 시청 이벤트,
			Log.v("VNG", new StringBuilder().append(isCompletedView).append(",").append(watchedMillis).append(",").append(videoDurationMillis).toString());
		}
	};

	// 비디오 광고 초기화
	public static void Initialize(Activity activity, final String appId){
		_activity = activity;
		vunglePub = VunglePub.getInstance();
		
		_activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// This runs only once the UI thread processes the posted Runnable, so a call to
				// isCashed made straight after Initialize can reach VunglePub before init has run.
				boolean isInit = vunglePub.init(_activity, appId);
				Log.v("VNG", "isInit:"+isInit);
				vunglePub.setEventListener(vungleListener);
			}
		});
	}

	public static void show()
	{
		_activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				vunglePub.playAd();
			}
		});
	}
	
	// 비디오 캐시 유무
	public static boolean isCashed()
	{
		return vunglePub.isCachedAdAvailable();
	}
}
