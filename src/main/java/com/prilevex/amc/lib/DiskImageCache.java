/*
 * Stores bitmaps as JPEG files in an images folder on external storage, one file per URL, and
 * reads them back. get decodes the file and refreshes its modification time, and deletes any file
 * that fails to decode. put writes only when storage is mounted and at least 10 MiB is free.
 * Construction trims the folder; because modification times act as last-use stamps, trimming
 * removes the least recently used files first.
 */
package com.prilevex.amc.lib;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

public class DiskImageCache {
	/**
	 * The unit for every size here: getAvailableMb divides by it, and trimming allows ten of it,
	 * 10 MiB, of cached files.
	 */
	private int maxSize = 1024 * 1024;// 1m

	public DiskImageCache() {
		trimCache(getCacheDir());
	}

	public Bitmap get(String url) {
		String fileName = getCacheDir() + "/" + toCacheFileName(url);
		File file = new File(fileName);
		if (file.exists()) {
			Bitmap bmp = BitmapFactory.decodeFile(fileName);
			if (bmp == null) {
				file.delete();
			} else {
				// Touching the file marks it as recently used, so LastModifiedComparator sorts it
				// toward the end and trimming reaches it last.
				new File(fileName).setLastModified(System.currentTimeMillis());
				return bmp;
			}
		}

		return null;
	}

	public void put(Bitmap bitmap, String url) {
		if (bitmap == null) {
			return;
		}

		// Skips caching when external storage is not mounted or less than 10 MiB is free on it.
		if (getSdCardPath().equals("") || 10 > getAvailableMb()) {
			return;
		}

		File dir = new File(getCacheDir());
		if (!dir.exists()) {
			dir.mkdirs();
		}

		File file = new File(dir, toCacheFileName(url));
		try {
			file.createNewFile();
			OutputStream stream = new FileOutputStream(file);
			try {
				// JPEG at quality 100; JPEG keeps no transparency from the source bitmap.
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
				stream.flush();
			} finally {
				stream.close();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * delete cached images when necessary
	 */
	private boolean trimCache(String dirName) {
		File dir = new File(dirName);

		// A missing or unreadable folder yields null and counts as nothing to trim.
		File[] files = dir.listFiles();
		if (files == null) {
			return true;
		}

		String sdStatus = Environment.getExternalStorageState();
		if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) {
			return false;
		}

		int usedSize = 0;
		for (int i = 0; i < files.length; i++) {
			if (files[i].getName().contains(".cach")) {
				usedSize += files[i].length();
			}
		}

		if (usedSize > maxSize * 10 || 10 > getAvailableMb()) {
			// Example: with 20 files, (int)(0.4 * 20 + 1) = 9, so the 9 oldest files are
			// candidates, and only those whose names contain .cach are deleted.
			int removeFactor = (int) (0.4 * files.length + 1);
			Arrays.sort(files, new LastModifiedComparator(this));
			for (int i = 0; i < removeFactor && i < files.length; i++) {
				if (files[i].getName().contains(".cach")) {
					files[i].delete();
				}
			}
		}

		if (getAvailableMb() > 10) {
			return true;
		}

		return false;
	}

	private int getAvailableMb() {
		StatFs stat = new StatFs(Environment.getExternalStorageDirectory()
				.getPath());
		// The double cast keeps the product from overflowing int. Example: 1,000,000 free blocks
		// of 4096 bytes give 4,096,000,000 bytes, and dividing by 1,048,576 gives 3906 MiB.
		double sdFreeSize = stat.getAvailableBlocks()
				* (double) stat.getBlockSize();

		return (int) (sdFreeSize / maxSize);
	}

	private String toCacheFileName(String url) {
		// The whole URL names the file, so images of the same name in different folders are kept
		// apart. Every character outside letters, digits, '.', '_' and '-' becomes '_'.
		return url.replaceAll("[^A-Za-z0-9._-]", "_") + ".cach";
	}

	private String getCacheDir() {
		return getSdCardPath() + "/ZhuXinSuan/images";
	}

	/**
	 * Returns the external storage root when it is mounted, otherwise an empty string, which put
	 * checks before writing.
	 */
	public String getSdCardPath() {
		String sdStatus = Environment.getExternalStorageState();
		String root = "";
		if (sdStatus.equals(Environment.MEDIA_MOUNTED)) {
			root = Environment.getExternalStorageDirectory().toString();

		}

		return root;
	}
}
