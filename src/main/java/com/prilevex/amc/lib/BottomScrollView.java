/*
 * ScrollView that notifies a listener when vertical scrolling is clamped at the bottom edge.
 */
package com.prilevex.amc.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class BottomScrollView extends ScrollView {

	private OnScrollToBottomListener scrollListener;

	public BottomScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BottomScrollView(Context context) {
		super(context);
	}

	@Override
	protected void onOverScrolled(int scrollX, int scrollY,
			boolean clampedX, boolean clampedY) {
		super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
		// clampedY is also true at the top, where scrollY is 0, so scrollY > 0 leaves only the
		// bottom; the listener may fire on each over-scroll there.
		if (scrollListener != null && clampedY && scrollY > 0) {
			scrollListener.onScrollToBottom();
		}
	}

	public void setOnScrollToBottomListener(OnScrollToBottomListener listener) {
		scrollListener = listener;
	}

}
