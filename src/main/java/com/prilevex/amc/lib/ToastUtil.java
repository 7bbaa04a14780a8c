/*
 * Shows the given text as a short-duration toast in the given context.
 */
package com.prilevex.amc.lib;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
	public static void showToast(Context context, CharSequence string) {
		Toast.makeText(context, string, Toast.LENGTH_SHORT).show();

	}
}
