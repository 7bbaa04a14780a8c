/*
 * Callback that BottomScrollView invokes when scrolling is clamped at the bottom.
 */
package com.prilevex.amc.lib;

public interface OnScrollToBottomListener {

	public void onScrollToBottom();

}
