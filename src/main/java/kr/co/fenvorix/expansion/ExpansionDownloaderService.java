package kr.co.fenvorix.expansion;

import com.google.android.vending.expansion.downloader.impl.DownloaderService;

/*
 * The game's expansion-file download service (registered in the manifest): the downloader library does the work.
 */
public class ExpansionDownloaderService extends DownloaderService {
}
