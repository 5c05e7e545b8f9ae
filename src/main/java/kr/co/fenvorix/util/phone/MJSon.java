/*
 * Reads a text file from the app's assets into a String, and finds a key in a JSON array of
 * objects.
 */
package kr.co.fenvorix.util.phone;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kr.co.fenvorix.util.MActivityBrige;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MJSon {
	public String getString(String jsonfile){
		String json = null;
		
		// A null shared context throws NullPointerException here, before the try block can catch
		// anything.
		Context context = MActivityBrige.context.getApplicationContext();
		
		try{
			//assets 폴더의 파일 열기
			InputStream is = context.getAssets().open(jsonfile);
			// available() only sets the starting capacity, and the loop below reads until end of
			// stream anyway.
			int size = is.available();
			
			ByteArrayOutputStream out = new ByteArrayOutputStream(size);
			byte[] buffer = new byte[1024];
			int len;
			
			while((len = is.read(buffer)) > 0)
				out.write(buffer, 0, len);
			is.close();
			
			json = new String(out.toByteArray());
			
		}catch(IOException e){
			String TAG = "MJSON";
			Log.d(TAG, TAG + ":" + e);
			
			// A missing asset or a failed read gives null, not an empty string.
			return null;
		}
		return json;
		
	}
	
	public String getValue(String table, String key){
		try{
			JSONArray ja = new JSONArray(table);
			
			// Objects are checked in order and the first one with the key wins, so
			// [{"a":1},{"a":2}] with key a gives "1".
			for (int i = 0; i < ja.length(); i++) {
				JSONObject obj = ja.getJSONObject(i);
				
				if(obj.has(key)) {
					return obj.getString(key);
				}
			} 
			return null;	
		}
		catch(JSONException e){
			return null;
		}
		
		
	}
	
}
