/*
 * Stand-in for the GCM client library's com.google.android.gcm.GCMRegistrar, and for Google's
 * GCM server behind it (neither can be had here): the registration id is kept in the app's
 * SharedPreferences; register and unregister are answered at once, as the server would, with a
 * REGISTRATION intent to the app's <package>.GCMIntentService.
 */
package com.google.android.gcm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.util.UUID;

public final class GCMRegistrar {
	static final String INTENT_FROM_GCM_REGISTRATION_CALLBACK = "com.google.android.c2dm.intent.REGISTRATION";
	static final String INTENT_FROM_GCM_MESSAGE = "com.google.android.c2dm.intent.RECEIVE";
	static final String EXTRA_REGISTRATION_ID = "registration_id";
	static final String EXTRA_UNREGISTERED = "unregistered";
	static final String EXTRA_ERROR = "error";
	static final String ERROR_SERVICE_NOT_AVAILABLE = "SERVICE_NOT_AVAILABLE";
	private static final String PREFERENCES = "com.google.android.gcm";
	private static final String PROPERTY_REG_ID = "regId";

	private GCMRegistrar() {
	}

	public static void checkDevice(Context context) {
		int version = Build.VERSION.SDK_INT;
		if (version < 8) {
			throw new UnsupportedOperationException("Device must be at least API Level 8 (instead of " + version + ")");
		}
	}

	public static void checkManifest(Context context) {
		String packageName = context.getPackageName();
		String permissionName = packageName + ".permission.C2D_MESSAGE";
		PackageInfo info;
		try {
			info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
		} catch (PackageManager.NameNotFoundException e) {
			throw new IllegalStateException("Package not found: " + packageName, e);
		}
		if (info.permissions != null) {
			for (PermissionInfo permission : info.permissions) {
				if (permissionName.equals(permission.name)) {
					return;
				}
			}
		}
		throw new IllegalStateException("Application does not define permission " + permissionName);
	}

	public static String getRegistrationId(Context context) {
		return getPreferences(context).getString(PROPERTY_REG_ID, "");
	}

	public static void register(Context context, String... senderIds) {
		if (senderIds == null || senderIds.length == 0) {
			throw new IllegalArgumentException("No senderIds");
		}
		for (String senderId : senderIds) {
			// a sender id is a Google API project number
			if (senderId == null || !senderId.matches("[0-9]+")) {
				answer(context, EXTRA_ERROR, "INVALID_SENDER");
				return;
			}
		}
		answer(context, EXTRA_REGISTRATION_ID, UUID.randomUUID().toString());
	}

	public static void unregister(Context context) {
		answer(context, EXTRA_UNREGISTERED, context.getPackageName());
	}

	static void setRegistrationId(Context context, String regId) {
		getPreferences(context).edit().putString(PROPERTY_REG_ID, regId).commit();
	}

	static String clearRegistrationId(Context context) {
		String oldRegId = getRegistrationId(context);
		getPreferences(context).edit().remove(PROPERTY_REG_ID).commit();
		return oldRegId;
	}

	private static SharedPreferences getPreferences(Context context) {
		return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
	}

	// Google's server answers; it can't be reached without a connected network
	private static void answer(Context context, String extra, String value) {
		Intent intent = new Intent(INTENT_FROM_GCM_REGISTRATION_CALLBACK);
		ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = connectivity.getActiveNetworkInfo();
		if (network == null || !network.isConnected()) {
			intent.putExtra(EXTRA_ERROR, ERROR_SERVICE_NOT_AVAILABLE);
		} else {
			intent.putExtra(extra, value);
		}
		// GCM's naming rule: the app's intent service is <package>.GCMIntentService
		intent.setClassName(context, context.getPackageName() + ".GCMIntentService");
		context.startService(intent);
	}
}
