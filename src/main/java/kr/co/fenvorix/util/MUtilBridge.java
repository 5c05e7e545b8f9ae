/*
 * Exposes static String wrappers around one MJSon and one MPhone, both created once in a static
 * initializer, plus the ad id stored on UnOfSF2Activity. Every call except getAdId reaches
 * MActivityBrige.context, so setContext must run first.
 */
package kr.co.fenvorix.util;

import android.util.Log;

import com.fenvorix.specialforce.uni.UnOfSF2Activity;

import kr.co.fenvorix.util.phone.MJSon;
import kr.co.fenvorix.util.phone.MPhone;

public class MUtilBridge {
	private static MUtilBridge _manager = null;
	private static MJSon json = null;
	private static MPhone phone = null;
	
	static {
		if(_manager == null) {
			_manager = new MUtilBridge();
			json = new MJSon();
			phone = new MPhone();
		}
	}	
	
	public static String getPhoneNumbers() {
		Log.v("MUtilBrige","_manager" + _manager );
	
		// Gives the line-1 number as TelephonyManager reports it, which can be null or empty.
		return phone.Numbers();
	}

	public static String getInstalledPackage() {
		return	phone.getInstalledPackage();
		
	}
	
	public static String getAssetsJSon(String jsonfile){
		return json.getString(jsonfile);
	}
	
	public static String getExternalStorageDirectory() {
		return phone.getExternalStorageDirectory();
	}
	
	public static String getPhoneCarrierName() {
		return phone.getCarrierName();
	}
	
	
	public static String getAdId() {
		return UnOfSF2Activity.adId;
	}

}
