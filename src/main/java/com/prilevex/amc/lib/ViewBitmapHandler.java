/*
 * Handler that puts a loaded bitmap on its ImageView only while the view's tag still equals its
 * URL, so a reused view keeps its newer image.
 */
package com.prilevex.amc.lib;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

class ViewBitmapHandler extends Handler {

	private String url;

	private ImageView view;

	public ViewBitmapHandler(String url, ImageView view) {
		this.url = url;
		this.view = view;
	}

	@Override
	public void handleMessage(Message msg) {
		if (view.getTag().equals(url) && msg.obj != null) {
			Bitmap bitmap = (Bitmap) msg.obj;
			this.view.setImageBitmap(bitmap);
		}

	}

}
