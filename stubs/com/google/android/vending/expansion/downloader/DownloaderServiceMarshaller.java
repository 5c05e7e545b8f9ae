/*
 * Stand-in for DownloaderServiceMarshaller of Google's Play APK-expansion downloader library (the library is
 * not rebuilt here): a client's calls to the download service, sent as messages to the service's Messenger.
 */
package com.google.android.vending.expansion.downloader;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.google.android.vending.expansion.downloader.impl.DownloaderService;

public class DownloaderServiceMarshaller {
	public static final int MSG_REQUEST_CLIENT_UPDATE = 6;
	public static final String PARAM_MESSENGER = DownloaderService.EXTRA_MESSAGE_HANDLER;

	public static IDownloaderService CreateProxy(Messenger msg) {
		return new Proxy(msg);
	}

	private static class Proxy implements IDownloaderService {
		private final Messenger mMsg;

		Proxy(Messenger msg) {
			mMsg = msg;
		}

		public void onClientUpdated(Messenger clientMessenger) {
			Bundle bundle = new Bundle(1);
			bundle.putParcelable(PARAM_MESSENGER, clientMessenger);
			Message m = Message.obtain(null, MSG_REQUEST_CLIENT_UPDATE);
			m.setData(bundle);
			try {
				mMsg.send(m);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}
}
