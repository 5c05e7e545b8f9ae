/*
 * Stand-in for ZipResourceFile of Google's APK-expansion zip library (the library is not rebuilt here):
 * lists the entries of an expansion (zip) file and opens them, on java.util.zip.
 */
package com.android.vending.expansion.zipfile;

import java.io.FileNotFoundException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipResourceFile {
	public static final class ZipEntryRO {
		public String mFileName;
		public long mUncompressedLength;
	}

	private final String mZipFileName;
	private final ZipEntryRO[] mEntries;

	public ZipResourceFile(String zipFileName) throws IOException {
		mZipFileName = zipFileName;
		ZipFile zip = new ZipFile(zipFileName);
		try {
			List<ZipEntryRO> entries = new ArrayList<ZipEntryRO>();
			Enumeration<? extends ZipEntry> e = zip.entries();
			while (e.hasMoreElements()) {
				ZipEntry ze = e.nextElement();
				ZipEntryRO entry = new ZipEntryRO();
				entry.mFileName = ze.getName();
				entry.mUncompressedLength = ze.getSize();
				entries.add(entry);
			}
			mEntries = entries.toArray(new ZipEntryRO[entries.size()]);
		} finally {
			zip.close();
		}
	}

	public ZipEntryRO[] getAllEntries() {
		return mEntries.clone();
	}

	public InputStream getInputStream(String assetPath) throws IOException {
		final ZipFile zip = new ZipFile(mZipFileName);
		ZipEntry entry = zip.getEntry(assetPath);
		if (entry == null) {
			zip.close();
			throw new FileNotFoundException(assetPath + " is not in " + mZipFileName);
		}
		// closing the stream closes the zip file too
		return new FilterInputStream(zip.getInputStream(entry)) {
			@Override
			public void close() throws IOException {
				try {
					super.close();
				} finally {
					zip.close();
				}
			}
		};
	}
}
