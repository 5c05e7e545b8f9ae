/*
 * Stand-in for the abstract DownloaderService of Google's Play APK-expansion downloader library (the library
 * and Google Play are not rebuilt here). A bound client hands its Messenger to the service's own Messenger;
 * the service keeps it and tells it the current download state. When started, the service must first get
 * the files' URLs from Google Play's licence server; that server cannot be had here, and its stand-in below
 * refuses every request, so the state becomes STATE_FAILED_UNLICENSED and nothing is downloaded.
 */
package com.google.android.vending.expansion.downloader.impl;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import com.google.android.vending.expansion.downloader.DownloaderClientMarshaller;
import com.google.android.vending.expansion.downloader.DownloaderServiceMarshaller;
import com.google.android.vending.expansion.downloader.IDownloaderClient;
import com.google.android.vending.expansion.downloader.IDownloaderService;

public abstract class DownloaderService extends Service implements IDownloaderService {
	public static final String EXTRA_MESSAGE_HANDLER = "EMH";
	public static final String EXTRA_PENDING_INTENT = "EPI";

	private int mState = -1;	// -1: nothing to tell yet
	private IDownloaderClient mClient;

	private final Messenger mServiceMessenger = new Messenger(new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == DownloaderServiceMarshaller.MSG_REQUEST_CLIENT_UPDATE)
				onClientUpdated((Messenger) msg.getData().getParcelable(DownloaderServiceMarshaller.PARAM_MESSENGER));
		}
	});

	@Override
	public IBinder onBind(Intent intent) {
		return mServiceMessenger.getBinder();
	}

	public void onClientUpdated(Messenger clientMessenger) {
		mClient = DownloaderClientMarshaller.CreateProxy(clientMessenger);
		if (mState != -1)
			mClient.onDownloadStateChanged(mState);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (!LicenceServer.allows(getPackageName()))
			setState(IDownloaderClient.STATE_FAILED_UNLICENSED);
		stopSelf(startId);
		return START_NOT_STICKY;
	}

	private void setState(int state) {
		mState = state;
		if (mClient != null)
			mClient.onDownloadStateChanged(state);
	}

	/* Stand-in for Google Play's licence server, which cannot be reached here: it refuses every request. */
	private static class LicenceServer {
		static boolean allows(String packageName) {
			return false;
		}
	}
}
