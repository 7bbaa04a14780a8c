/*
 * Loads bitmaps by URL into ImageViews, using shared static caches. display serves a memory-cache
 * hit at once; otherwise it tags the view with the URL and queues a BitmapLoadTask on a ten-thread
 * pool. loadBitmap runs on those threads and tries memory, then disk, then the network, copying
 * each result into the faster caches.
 */
package com.prilevex.amc.lib;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader {

	private static ExecutorService executor = Executors.newFixedThreadPool(10);

	private static BitmapCache memoryCache = new BitmapCache();

	private static DiskImageCache diskCache = new DiskImageCache();

	private static Map<String, ImageView> pendingViews = new HashMap<String, ImageView>();

	public static void display(String url, ImageView view) {
		Bitmap bmp = memoryCache.get(url);
		if (bmp != null) {
			view.setImageBitmap(bmp);
		} else {
			// The tag lets ViewBitmapHandler ignore a late result once the view has been given
			// another URL.
			view.setTag(url);
			submitLoad(url, view);
		}
	}

	private static void submitLoad(String url, ImageView view) {
		executor.submit(new BitmapLoadTask(new ViewBitmapHandler(url, view),
				url));
	}

	/**
	 * load bitmap from cache. If succeed, caches will be synced, or it will be
	 * downloaded from network.
	 */
	static Bitmap loadBitmap(String url) {
		Bitmap bmp = memoryCache.get(url);
		if (bmp == null) {
			bmp = diskCache.get(url);
			if (bmp == null) {
				bmp = NetworkBitmapLoader.load(url);
				if (bmp != null) {
					memoryCache.put(url, bmp);
					diskCache.put(bmp, url);
				}
			} else {
				memoryCache.put(url, bmp);
			}
		}

		return bmp;
	}

}
