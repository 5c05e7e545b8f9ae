package kr.co.fenvorix.gcm;

import android.app.Activity;
import android.util.Log;

import com.google.android.gcm.GCMRegistrar;
import com.unity3d.player.UnityPlayer;

public class GCMBridge {
	public static final String CB_GCM = "CBgcmRegist";
	private static String TAG = "GCMBridge";
	private static boolean DEBUG = false;
	
	/**
	 * Initialize of GCMBridge
	 * @param context current app's activity
	 * @param _DEBUG debug mode
	 */
	public static void InitGCMBridge(Activity context, boolean _DEBUG)  {
		
		DEBUG = _DEBUG;
		
		
		// These checks throw on a device without GCM support or an incomplete manifest, so they
		// run only in debug mode.
		if(DEBUG) {			
			GCMRegistrar.checkDevice(context);
			GCMRegistrar.checkManifest(context);
		}
	}	
	
	/**
	 * Regist the device to gcm server
	 * @param context current app's activity
	 * @param projectNumber gcm project number
	 */
	public static void Regist(Activity context, String projectNumber) {
		if(DEBUG) Log.v(TAG, "Regist");
		
		// An empty id means not registered yet. A stored id is sent to Unity straight away,
		// without contacting the GCM server.
		final String regId = GCMRegistrar.getRegistrationId(context);
		
		if (regId.equals("")) {
			// Not registered yet: request a registration id.
			GCMRegistrar.register(context, projectNumber);			   
		} else {
			if(DEBUG) Log.v(TAG, "Already registered id : " + regId);
			// Unity receives the id on the object "FenvorixGCM" through CB_GCM.
			UnityPlayer.UnitySendMessage("FenvorixGCM", CB_GCM, regId);
		}   
	}
	
	/**
	 * Unregist the device from gcm server
	 * @param context current app's activity 
	 */
	public static void Unregist(Activity context) {
		if(DEBUG) Log.v(TAG, "Unregist");
		GCMRegistrar.unregister(context);
	}	
}
