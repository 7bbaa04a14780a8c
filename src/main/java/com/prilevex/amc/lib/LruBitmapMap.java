/*
 * LinkedHashMap in access order that caps itself at 30 entries: when a put raises the size to 31,
 * the least recently used bitmap moves into BitmapCache's soft cache and leaves this map. The
 * capacity argument only sizes the table.
 */
package com.prilevex.amc.lib;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A bitmap map uses LRU algorithm.
 *
 */
class LruBitmapMap extends LinkedHashMap<String, Bitmap> {

	final BitmapCache owner;

	LruBitmapMap(BitmapCache owner, int capacity, float loadFactor, boolean accessOrder) {
		super(capacity, loadFactor, accessOrder);
		this.owner = owner;
	}

	@Override
	protected boolean removeEldestEntry(Map.Entry<String, Bitmap> eldest) {
		if (size() > 30) {
			BitmapCache.softCache.put(eldest.getKey(),
					new SoftReference<Bitmap>(eldest.getValue()));
			return true;
		}

		return false;
	}

}
