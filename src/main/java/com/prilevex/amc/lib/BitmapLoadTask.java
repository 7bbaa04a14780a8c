/*
 * Background job for ImageLoader: call fetches the bitmap through ImageLoader.loadBitmap, sends it
 * to the handler only when it is non-null, and returns the URL.
 */
package com.prilevex.amc.lib;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.Callable;

class BitmapLoadTask implements Callable<String> {

	private String url;

	private Handler handler;

	public BitmapLoadTask(Handler handler, String url) {

		this.url = url;
		this.handler = handler;
	}

	@Override
	public String call() {
		return loadAndNotify();
	}

	public String loadAndNotify() {
		Message message = new Message();
		message.obj = ImageLoader.loadBitmap(url);

		if (message.obj != null) {
			handler.sendMessage(message);
		}
		return url;
	}

}
