package kr.co.fenvorix.expansion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;

import com.fenvorix.specialforce.uni.ExpansionEntry;
import com.google.android.vending.expansion.downloader.DownloadProgressInfo;
import com.google.android.vending.expansion.downloader.DownloaderClientMarshaller;
import com.google.android.vending.expansion.downloader.IDownloaderClient;
import com.google.android.vending.expansion.downloader.impl.DownloaderService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ExpansionBridgeTest {
	private static final String PKG = "com.fenvorix.specialforce.uni";

	private static ExpansionEntry start() {
		return Robolectric.buildActivity(ExpansionEntry.class).setup().get();
	}

	private static File ext(String path) {
		File file = new File(Environment.getExternalStorageDirectory(), path);
		file.getParentFile().mkdirs();
		return file;
	}

	private static File obb() {
		// The expansion file is named main.<version>.<package>.obb; version 4 matches the calls
		// with (4, 1).
		return ext("Android/obb/" + PKG + "/main.4." + PKG + ".obb");
	}

	private static void sized(File file, long size) throws Exception {
		RandomAccessFile f = new RandomAccessFile(file, "rw");
		f.setLength(size);
		f.close();
	}

	/**
	 * Every message to Unity wraps its JSON in this call form.
	 */
	private static String toUnity(String json) {
		return "Expansion.GetMeesageFromAndroid(" + json + ")";
	}

	private static List<String> logged(String tag) {
		List<String> out = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			out.add(item.msg);
		return out;
	}

	private static List<String> unity() {
		return logged("Unity");
	}

	// the extraction runs on AsyncTask's thread and reports on the main looper
	private static void awaitLogged(String tag, String message) throws InterruptedException {
		// Waits at most 500 × 10 ms = 5 s, idling the main looper on each pass.
		for (int i = 0; i < 500 && !logged(tag).contains(message); i++) {
			ShadowLooper.idleMainLooper();
			Thread.sleep(10);
		}
	}

	@Test
	public void isReadyFollowsObbAndDoneFile() throws Exception {
		ExpansionEntry entry = start();
		// Returns 0 with no OBB or one too small, 1 for a full-size OBB, and 2 once the done file
		// for (4, 1) exists. 9933960 bytes is the least size that counts; one byte less still
		// reads 0.
		assertEquals(0, entry.UnityCallIsReady(4, 1));
		sized(obb(), 9933959L);
		assertEquals(0, entry.UnityCallIsReady(4, 1));
		sized(obb(), 9933960L);
		assertEquals(1, entry.UnityCallIsReady(4, 1));
		sized(ext("Android/data/" + PKG + "/done_m4_p1.dat"), 1);
		assertEquals(2, entry.UnityCallIsReady(4, 1));
	}

	@Test
	public void extractFilesWritesEntriesInsideDataFolderOnly() throws Exception {
		ExpansionEntry entry = start();
		ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(obb()));
		// Entries land under Android/data/<package>, keeping their paths; the "../" entry, which
		// would escape that folder, is not written.
		for (String name : new String[] { "data/", "data/a.txt", "data/sub/b.bin", "top.txt", "../evil.txt" }) {
			zip.putNextEntry(new ZipEntry(name));
			if (!name.endsWith("/"))
				zip.write(new byte[name.endsWith(".bin") ? 20 : 10]);
		}
		zip.close();

		entry.UnityCallExtractFiles();
		String done = toUnity("{\"state\":\"2\",\"percentage\":\"100\"}");
		awaitLogged("Unity", done);
		// Percentages count bytes out of 50 in all. a.txt brings 10 (20%), b.bin 20 more (60%) and
		// top.txt 10 more (80%). The directory sends no message, the refused entry adds none, and
		// the done message reports 100.
		assertEquals(Arrays.asList(toUnity("{\"state\":\"4\",\"percentage\":\"20\"}"), toUnity("{\"state\":\"4\",\"percentage\":\"60\"}"),
				toUnity("{\"state\":\"4\",\"percentage\":\"80\"}"), done), unity());
		File data = new File(Environment.getExternalStorageDirectory(), "Android/data/" + PKG);
		assertEquals(10, new File(data, "data/a.txt").length());
		assertEquals(20, new File(data, "data/sub/b.bin").length());
		assertEquals(10, new File(data, "top.txt").length());
		assertFalse(new File(data, "../evil.txt").exists());
		// The done file is written on success, so the bridge now reports 2.
		assertEquals(2, entry.UnityCallIsReady(4, 1));
	}

	@Test
	public void damagedEntryIsNeitherCountedNorRecordedAsExtracted() throws Exception {
		ExpansionEntry entry = start();
		ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(obb()));
		zip.putNextEntry(new ZipEntry("a.txt"));
		zip.write(new byte[100]);
		zip.close();
		RandomAccessFile damaged = new RandomAccessFile(obb(), "rw");
		damaged.seek(30 + "a.txt".length());	// the entry's deflated data, after its local header
		damaged.write(0xFF);	// a block of the reserved type
		damaged.close();

		// A failed entry must end with result false, send nothing to Unity and write no done file.
		entry.UnityCallExtractFiles();
		String finish = "(ExtractFiles) Extract Finish result : false";
		awaitLogged("ExpansionBridge", finish);
		assertTrue(logged("ExpansionBridge").contains(finish));
		assertTrue(unity().isEmpty());
		assertFalse(ext("Android/data/" + PKG + "/done_m4_p1.dat").exists());
	}

	@Test
	public void downloadStartsServiceWhoseLicenceIsRefused() {
		Application app = RuntimeEnvironment.getApplication();
		ComponentName name = new ComponentName(app, ExpansionDownloaderService.class);
		ServiceController<ExpansionDownloaderService> service = Robolectric.buildService(ExpansionDownloaderService.class).create();
		// The binding is answered by the service created here, so the bridge's connection reaches
		// it.
		shadowOf(app).setComponentNameAndServiceForBindService(name, service.get().onBind(new Intent(app, ExpansionDownloaderService.class)));
		ExpansionEntry entry = start();
		shadowOf(app).clearStartedServices();	// Robolectric lists the binding's intent too
		entry.UnityCallDownLoadObb();

		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(name, started.getComponent());
		PendingIntent back = started.getParcelableExtra(DownloaderService.EXTRA_PENDING_INTENT);
		assertEquals(ExpansionEntry.class.getName(), shadowOf(back).getSavedIntent().getComponent().getClassName());
		// Runs the started command; the licence is refused, and that state is only logged, never
		// sent to Unity.
		service.withIntent(started).startCommand(0, 1);
		ShadowLooper.idleMainLooper();
		assertTrue(logged("ExpansionBridge").contains("(onDownloadStateChanged) newState : " + IDownloaderClient.STATE_FAILED_UNLICENSED));
		assertTrue(unity().isEmpty());
	}

	@Test
	public void progressAndCompletionReachUnity() {
		start();
		// This proxy plays the downloader library, calling the bridge's client stub through its
		// messenger.
		IDownloaderClient library = DownloaderClientMarshaller.CreateProxy(ExpansionBridge.mDownloaderClientStub.getMessenger());
		// The arguments are total 200, current 50, 30 remaining and speed 1.5, so 50 of 200 gives
		// 25.0%. counter starts at 0 and grows by one per message.
		library.onDownloadProgress(new DownloadProgressInfo(200, 50, 30, 1.5f));
		library.onDownloadProgress(new DownloadProgressInfo(200, 100, 20, 2f));
		// Completion sends state 1 with 100% and 0 time remaining, and the counter goes on to 2.
		library.onDownloadStateChanged(IDownloaderClient.STATE_COMPLETED);
		// The messages reach Unity only once the main looper runs.
		ShadowLooper.idleMainLooper();
		assertEquals(Arrays.asList(
				toUnity("{\"state\":\"3\",\"counter\":\"0\",\"percentage\":\"25.0\",\"speed\":\"1.5\",\"currentByte\":\"50\",\"totalByte\":\"200\",\"timeRemaining\":\"30\"}"),
				toUnity("{\"state\":\"3\",\"counter\":\"1\",\"percentage\":\"50.0\",\"speed\":\"2.0\",\"currentByte\":\"100\",\"totalByte\":\"200\",\"timeRemaining\":\"20\"}"),
				toUnity("{\"state\":\"1\",\"counter\":\"2\",\"percentage\":\"100\",\"timeRemaining\":\"0\"}")), unity());
	}
}
