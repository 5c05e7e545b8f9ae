/*
 * Stand-in for DownloaderClientMarshaller of Google's Play APK-expansion downloader library (the library is
 * not rebuilt here): the download service's calls to its client, sent as messages to the client's Messenger
 * and handed to the client on the main thread; the client's binding to the service; and the start of the
 * service, which always has to check the licence first since nothing has been downloaded yet.
 */
package com.google.android.vending.expansion.downloader;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.google.android.vending.expansion.downloader.impl.DownloaderService;

public class DownloaderClientMarshaller {
	public static final int MSG_ONDOWNLOADSTATE_CHANGED = 10;
	public static final int MSG_ONDOWNLOADPROGRESS = 11;
	public static final int MSG_ONSERVICECONNECTED = 12;
	public static final String PARAM_NEW_STATE = "newState";
	public static final String PARAM_MESSENGER = DownloaderService.EXTRA_MESSAGE_HANDLER;
	private static final String PARAM_TOTAL = "overallTotal";
	private static final String PARAM_PROGRESS = "overallProgress";
	private static final String PARAM_TIME_REMAINING = "timeRemaining";
	private static final String PARAM_SPEED = "currentSpeed";

	public static final int LVL_CHECK_REQUIRED = 1;

	public static IDownloaderClient CreateProxy(Messenger msg) {
		return new Proxy(msg);
	}

	public static IStub CreateStub(IDownloaderClient itf, Class<?> downloaderService) {
		return new Stub(itf, downloaderService);
	}

	public static int startDownloadServiceIfRequired(Context context, PendingIntent notificationClient, Class<?> serviceClass) throws NameNotFoundException {
		Intent fileIntent = new Intent(context, serviceClass);
		fileIntent.putExtra(DownloaderService.EXTRA_PENDING_INTENT, notificationClient);
		context.startService(fileIntent);
		return LVL_CHECK_REQUIRED;
	}

	private static class Proxy implements IDownloaderClient {
		private final Messenger mServiceMessenger;

		Proxy(Messenger msg) {
			mServiceMessenger = msg;
		}

		private void send(int method, Bundle params) {
			Message m = Message.obtain(null, method);
			m.setData(params);
			try {
				mServiceMessenger.send(m);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}

		public void onServiceConnected(Messenger m) {
			Bundle params = new Bundle(1);
			params.putParcelable(PARAM_MESSENGER, m);
			send(MSG_ONSERVICECONNECTED, params);
		}

		public void onDownloadStateChanged(int newState) {
			Bundle params = new Bundle(1);
			params.putInt(PARAM_NEW_STATE, newState);
			send(MSG_ONDOWNLOADSTATE_CHANGED, params);
		}

		public void onDownloadProgress(DownloadProgressInfo progress) {
			Bundle params = new Bundle(4);
			params.putLong(PARAM_TOTAL, progress.mOverallTotal);
			params.putLong(PARAM_PROGRESS, progress.mOverallProgress);
			params.putLong(PARAM_TIME_REMAINING, progress.mTimeRemaining);
			params.putFloat(PARAM_SPEED, progress.mCurrentSpeed);
			send(MSG_ONDOWNLOADPROGRESS, params);
		}
	}

	private static class Stub implements IStub {
		private final IDownloaderClient mItf;
		private final Class<?> mDownloaderServiceClass;

		private final Messenger mMessenger = new Messenger(new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				Bundle data = msg.getData();
				switch (msg.what) {
				case MSG_ONDOWNLOADSTATE_CHANGED:
					mItf.onDownloadStateChanged(data.getInt(PARAM_NEW_STATE));
					break;
				case MSG_ONDOWNLOADPROGRESS:
					mItf.onDownloadProgress(new DownloadProgressInfo(data.getLong(PARAM_TOTAL), data.getLong(PARAM_PROGRESS),
							data.getLong(PARAM_TIME_REMAINING), data.getFloat(PARAM_SPEED)));
					break;
				case MSG_ONSERVICECONNECTED:
					mItf.onServiceConnected((Messenger) data.getParcelable(PARAM_MESSENGER));
					break;
				}
			}
		});

		private final ServiceConnection mConnection = new ServiceConnection() {
			public void onServiceConnected(ComponentName className, IBinder service) {
				// without the service's binder there is nothing to talk to
				if (service != null)
					mItf.onServiceConnected(new Messenger(service));
			}

			public void onServiceDisconnected(ComponentName className) {
			}
		};

		Stub(IDownloaderClient itf, Class<?> downloaderService) {
			mItf = itf;
			mDownloaderServiceClass = downloaderService;
		}

		public Messenger getMessenger() {
			return mMessenger;
		}

		public void connect(Context c) {
			// as the library: no BIND_AUTO_CREATE, the connection comes once the service runs
			c.bindService(new Intent(c, mDownloaderServiceClass), mConnection, Context.BIND_DEBUG_UNBIND);
		}
	}
}
