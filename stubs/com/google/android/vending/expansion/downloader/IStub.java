/*
 * Stand-in for IStub of Google's Play APK-expansion downloader library (the library is not rebuilt here):
 * the receiving end of a client's messages, and its binding to the download service.
 */
package com.google.android.vending.expansion.downloader;

import android.content.Context;
import android.os.Messenger;

public interface IStub {
	Messenger getMessenger();

	void connect(Context c);
}
