/*
 * Stand-in for IDownloaderClient of Google's Play APK-expansion downloader library (the library is not
 * rebuilt here): what a download service tells its client. State numbers are the library's.
 */
package com.google.android.vending.expansion.downloader;

import android.os.Messenger;

public interface IDownloaderClient {
	int STATE_COMPLETED = 5;
	int STATE_FAILED_UNLICENSED = 15;

	void onServiceConnected(Messenger m);

	void onDownloadStateChanged(int newState);

	void onDownloadProgress(DownloadProgressInfo progress);
}
