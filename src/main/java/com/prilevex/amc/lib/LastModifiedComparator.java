/*
 * Orders files by last-modified time, oldest first, so DiskImageCache trimming deletes the least
 * recently used images before newer ones.
 */
package com.prilevex.amc.lib;

import java.io.File;
import java.util.Comparator;

class LastModifiedComparator implements Comparator<File> {

	final DiskImageCache cache;

	LastModifiedComparator(DiskImageCache cache) {
		this.cache = cache;
	}

	@Override
	public int compare(File file1, File file2) {
		if (file1.lastModified() > file2.lastModified()) {
			return 1;
		} else if (file1.lastModified() == file2.lastModified()) {
			return 0;
		}

		return -1;
	}

}
