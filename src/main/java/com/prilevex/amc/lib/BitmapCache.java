/*
 * Two-tier in-memory bitmap cache keyed by URL: a strong, access-ordered map that holds up to 30
 * bitmaps, and a static soft-reference map that receives the entries the first map evicts. get
 * checks the strong map, then moves a still-live soft entry back into it; put writes only to the
 * strong map.
 */
package com.prilevex.amc.lib;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public class BitmapCache {
	static final ConcurrentHashMap<String, SoftReference<Bitmap>> softCache = new ConcurrentHashMap<String, SoftReference<Bitmap>>(
			15);

	private HashMap<String, Bitmap> lruCache = new LruBitmapMap(this, 15,
			0.75f, true);

	public Bitmap get(String url) {
		Bitmap bitmap = null;
		synchronized (lruCache) {
			bitmap = lruCache.get(url);
			if (bitmap != null) {
				// Removing and re-inserting moves the entry to the newest end.
				lruCache.remove(url);
				lruCache.put(url, bitmap);
				return bitmap;
			}
		}
		SoftReference<Bitmap> softReference = softCache.get(url);
		if (softReference != null) {
			bitmap = softReference.get();
			if (bitmap != null) {
				synchronized (lruCache) {
					lruCache.put(url, bitmap);
				}
				softCache.remove(url);
				return bitmap;
			}

			// The garbage collector reclaimed the bitmap; drop the empty reference.
			softCache.remove(url);
		}

		return null;
	}

	public void put(String url, Bitmap bmp) {
		if (bmp != null) {
			synchronized (lruCache) {
				lruCache.put(url, bmp);
			}
		}
	}
}
