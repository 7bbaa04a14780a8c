/*
 * Holds exactly one child: the adapter's view for currentPosition, rebuilt on every selection.
 * Selection changes come from three places: setSelection, a swipe wider than the touch slop, and
 * the handler's repeating flowRunnable while auto flow is on. After each change, the indicator, if
 * one is set, receives the new view and a scroll offset for the page within the side buffer.
 */
package com.prilevex.amc.view.viewflow;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * A carousel that shows one adapter view at a time, moves on by itself every time span and
 * follows a horizontal swipe. The side buffer is the number of distinct pages, which the
 * indicator draws as dots.
 */
public class ViewFlow extends AdapterView<Adapter> {

	private Adapter adapter;
	private int currentPosition;
	private int sideBuffer = 1;
	private long timeSpan = 3000;
	private boolean autoFlow;
	private ViewFlowIndicator indicator;
	private final Handler handler = new Handler();
	private final int touchSlop;
	private float downX;

	private final Runnable flowRunnable = new Runnable() {
		@Override
		public void run() {
			if (autoFlow) {
				// Moves one page on and re-posts itself. The loop ends only when stopAutoFlow
				// clears autoFlow or detaching removes the callback.
				setSelection(currentPosition + 1);
				handler.postDelayed(this, timeSpan);
			}
		}
	};

	public ViewFlow(Context context) {
		this(context, null);
	}

	public ViewFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	@Override
	public Adapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(Adapter adapter) {
		this.adapter = adapter;
		showCurrent();
	}

	@Override
	public View getSelectedView() {
		return getChildCount() > 0 ? getChildAt(0) : null;
	}

	@Override
	public void setSelection(int position) {
		// Negative positions clamp to 0, so swiping back from the first page stays on it.
		currentPosition = Math.max(0, position);
		showCurrent();
	}

	public void setmSideBuffer(int sideBuffer) {
		// Kept at least 1 because showCurrent takes the position modulo this value.
		this.sideBuffer = Math.max(1, sideBuffer);
	}

	public int getViewsCount() {
		return sideBuffer;
	}

	public void setTimeSpan(long timeSpan) {
		this.timeSpan = timeSpan;
	}

	public void startAutoFlow() {
		// Removing any pending runnable first keeps repeated starts from stacking several
		// runnables.
		stopAutoFlow();
		autoFlow = true;
		handler.postDelayed(flowRunnable, timeSpan);
	}

	public void stopAutoFlow() {
		autoFlow = false;
		handler.removeCallbacks(flowRunnable);
	}

	public void setFlowIndicator(ViewFlowIndicator indicator) {
		this.indicator = indicator;
		indicator.setViewFlow(this);
	}

	private void showCurrent() {
		if (adapter == null || adapter.getCount() == 0) {
			return;
		}
		View old = getSelectedView();
		removeAllViewsInLayout();
		// The previous child is passed as the convert view, so the adapter can rebind it instead
		// of building a new one.
		View child = adapter.getView(currentPosition, old, this);
		LayoutParams params = child.getLayoutParams();
		if (params == null) {
			params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		}
		addViewInLayout(child, 0, params, true);
		requestLayout();
		invalidate();
		if (indicator != null) {
			indicator.onSwitched(child, currentPosition);
			// The offset is the page within the buffer times the width. For example, sideBuffer 3,
			// position 4 and width 720 give 1 * 720 = 720.
			indicator.onScrolled((currentPosition % sideBuffer) * getWidth(), 0, 0, 0);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		View child = getSelectedView();
		if (child != null) {
			// The child's width is forced to the flow's width. Its height is used only when the
			// parent did not fix one exactly.
			child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
			if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
				height = child.getMeasuredHeight();
			}
		}
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		View child = getSelectedView();
		if (child != null) {
			child.layout(0, 0, right - left, child.getMeasuredHeight());
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downX = event.getX();
		}
		// Intercepts only after a horizontal move beyond touchSlop, so taps still reach the child.
		// downX is recorded here because a down handled by the child never reaches onTouchEvent.
		return event.getAction() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > touchSlop;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downX = event.getX();
		} else if (event.getAction() == MotionEvent.ACTION_UP && Math.abs(event.getX() - downX) > touchSlop) {
			// A finger moving left means the next page. For example, down at 300 and up at 100
			// with slop 16 gives position + 1.
			setSelection(currentPosition + (event.getX() < downX ? 1 : -1));
		}
		// Always returns true so the rest of the gesture, including the up, keeps arriving here.
		return true;
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Drops the pending step so nothing runs after detach; autoFlow itself stays set.
		handler.removeCallbacks(flowRunnable);
	}
}
