package com.fenvorix.specialforce.uni;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import com.google.android.gcm.GCMBaseIntentService;
import com.unity3d.player.UnityPlayer;

@SuppressLint("NewApi")
public class GCMIntentService extends GCMBaseIntentService {
	
	private static String TAG = "GCMIntentService";
	private static boolean DEBUG = true;

	@Override
	public boolean onRecoverableError(Context context, String errorId) {
		
		if(DEBUG)
		{
			Log.v(TAG, "onRecoverableError Id : "+errorId);
		}
		UnityPlayer.UnitySendMessage("FenvorixGCM", "CallbackGCMKey", "onRecoverableError : " + errorId);
		return false;
	}

	@Override
	protected void onError(Context context, String errorId) {
		
		if(DEBUG)
		{
			Log.v(TAG, "onError Id : " + errorId);
		}
		UnityPlayer.UnitySendMessage("FenvorixGCM", "CallbackGCMKey", "onError : "+errorId);		
	}

	@Override
	protected void onMessage(Context context, Intent intent) {

		
		if(DEBUG)
		{
			Log.v(TAG, "onMessage packageName"+intent.getStringExtra("packageName"));
		}
		
		String uniqueAppId  = intent.getStringExtra("uniqueAppId");
		String packageName  = intent.getStringExtra("packageName");
		String smallMsg 	= intent.getStringExtra("smallMsg");
		String titleMsg 	= intent.getStringExtra("titleMsg");
		String text 		= intent.getStringExtra("text");
		String largeMsg 	= intent.getStringExtra("largeMsg");

		
		ShowNotification( context, Integer.parseInt(uniqueAppId), packageName, smallMsg, largeMsg, text, titleMsg );
		
	}

	@Override
	protected void onRegistered(Context context, String regId) {
		if(DEBUG)
		{
			Log.v(TAG, "onRegistered regid : "+regId);
		}
		UnityPlayer.UnitySendMessage("FenvorixGCM", "CallbackGCMKey", regId);
	}

	@Override
	protected void onUnregistered(Context context, String regId) {
		if(DEBUG)
		{
			Log.v(TAG, "onUnregistered regid : "+regId);
		}
		UnityPlayer.UnitySendMessage("FenvorixGCM", "CallbackGCMKey", regId);
	}
	
	private void ShowNotification(Context context, int uniqueAppId, String packageName, String smallMsg, String largeMsg, String text, String titleMsg)
	{
		if(android.os.Build.VERSION.SDK_INT > 10) //HONEYCOMB = 11
		{
			Intent notificationIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
			PendingIntent contentIntent = PendingIntent.getActivity(context, 1, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
			
			NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			
			Resources res = context.getResources();
			Notification.Builder builder = new Notification.Builder(context);
			
				
			builder.setContentIntent(contentIntent)
						.setSmallIcon(R.drawable.app_icon)
						.setLargeIcon(BitmapFactory.decodeResource(res, R.drawable.app_icon))
						.setTicker(smallMsg)
						.setWhen(System.currentTimeMillis())
						.setAutoCancel(true)
						.setContentTitle(titleMsg)
						.setContentText(text);
			
			

			Notification n = builder.getNotification();

				
			nm.notify(uniqueAppId, n);	
		}
		else
		{	
			if(DEBUG)
			{
				Log.v(TAG, "receive msg "+text);
			}
			NotificationManager nm = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
			Notification noti = new Notification(R.drawable.app_icon, smallMsg, System.currentTimeMillis());

			noti.flags |= Notification.FLAG_AUTO_CANCEL;
			noti.defaults |= Notification.DEFAULT_ALL;
			
			Intent notificationIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
			PendingIntent contentIntent = PendingIntent.getActivity(context, 1, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
			noti.setLatestEventInfo(context, titleMsg, text, contentIntent);
			nm.notify(uniqueAppId, noti);
		}

	}

}
