/*
 * Stand-in for IDownloaderService of Google's Play APK-expansion downloader library (the library is not
 * rebuilt here): what a client asks of the download service.
 */
package com.google.android.vending.expansion.downloader;

import android.os.Messenger;

public interface IDownloaderService {
	void onClientUpdated(Messenger clientMessenger);
}
