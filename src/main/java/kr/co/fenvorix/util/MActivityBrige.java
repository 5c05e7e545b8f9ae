/*
 * Holds the shared Context that the asset and phone helpers read.
 */
package kr.co.fenvorix.util;

import android.content.Context;

public class MActivityBrige {
	public static Context context = null;
	
	

	public static void setContext(Context cont) {
		context =cont;
		
	}

	
}
