/*
 * Reads device details through system services of the shared MActivityBrige context and returns
 * each one as a String. Each method needs setContext to have run, or it throws
 * NullPointerException.
 */
package kr.co.fenvorix.util.phone;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.List;

import kr.co.fenvorix.util.MActivityBrige;

public class MPhone {

	private static final String TAG = "Util.Phone";
	/**
	 * Because this is a constant false, PrintDebug never logs.
	 */
	private static final boolean DEBUG = false;

	private static void PrintDebug(String msg) {
		if(DEBUG)
			Log.d(TAG, msg);
	}
	
	public  static String PhoneNumber="notyet";

	public static String Numbers() {
		PrintDebug("Initilize PhoneActivity");
        TelephonyManager tm = (TelephonyManager)MActivityBrige.context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getLine1Number();
	}

	public static String getInstalledPackage() {
        

        String output = "";

        ActivityManager am = (ActivityManager) MActivityBrige.context.getSystemService(Context.ACTIVITY_SERVICE);
        // This lists running app processes, so a package shows up only while it has a live
        // process.
        final List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
        
        
        for (int i = 0; i < list.size(); i++) {
        	
        	// Each name gets a trailing '|', so two processes give "a|b|" and an empty list gives
        	// "".
        	output+= list.get(i).processName +"|";
        	}
        
        return output;
        
	}

	public static String getExternalStorageDirectory() {
		// This builds a path such as <external root>/Android/data/<package>/, ending in a slash.
		return Environment.getExternalStorageDirectory()+"/Android/data/"+MActivityBrige.context.getPackageName()+"/";
	}

	public static String getCarrierName() {
		 TelephonyManager mgr = (TelephonyManager)MActivityBrige.context.getSystemService(Context.TELEPHONY_SERVICE);
		 // The result can be empty when the device is not registered on a network.
		 return mgr.getNetworkOperatorName();
	}

	
}
