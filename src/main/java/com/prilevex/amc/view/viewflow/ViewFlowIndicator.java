/*
 * ViewFlow calls setViewFlow from setFlowIndicator, then onSwitched and onScrolled after every
 * page change.
 */
package com.prilevex.amc.view.viewflow;

import android.view.View;

/**
 * Shows which page of a ViewFlow is in front; the flow reports its moves here.
 */
public interface ViewFlowIndicator {

	void setViewFlow(ViewFlow view);

	void onScrolled(int h, int v, int oldh, int oldv);

	void onSwitched(View view, int position);
}
