/*
 * Static helpers that read the display metrics of the given context.
 */
package com.prilevex.amc.lib;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * Converts dp to pixels for the current screen and builds the progress dialog of the API tasks.
 */
public class DensityUtil {

	public static int dpToPx(Context context, float dp) {
		// Adding 0.5 before truncation rounds to the nearest pixel: 3dp at density 1.5 is 4.5,
		// which gives 5.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static float scaledTextSize(Context context, float size) {
		// No rounding here; scaledDensity includes the user's font scale.
		return size * context.getResources().getDisplayMetrics().scaledDensity;
	}

	public static Dialog createProgressDialog(Context context) {
		ProgressDialog dialog = new ProgressDialog(context);
		dialog.setMessage("加载中...");
		// Back cannot dismiss it; the caller must.
		dialog.setCancelable(false);
		return dialog;
	}
}
