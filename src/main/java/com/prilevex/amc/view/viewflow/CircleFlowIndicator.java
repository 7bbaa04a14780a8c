/*
 * Draws a row of inactive circles, one per view of the attached ViewFlow or three when none is
 * attached, plus a larger active circle whose position follows the flow's horizontal scroll. The
 * flow hands itself over through setViewFlow and then reports scrolls to onScrolled. onScrolled
 * stores the scroll, makes the indicator visible, schedules a fade and redraws. When fadeDelay is
 * positive, each of these calls starts a FadeOutTask or resets its timer. The end of the fade
 * animation hides the indicator with GONE.
 */
package com.prilevex.amc.view.viewflow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;

import com.prilevex.amc.R;

/**
 * <code>CircleFlowIndicator</code> draws circles e.g. dots for every view of
 * the <code>ViewFlow</code>.
 * 
 */
public class CircleFlowIndicator extends View implements Animation.AnimationListener, ViewFlowIndicator {
	
	private float radius = 10.0f;
	/**
	 * Center-to-center distance of the circles; three radii leave a gap of one radius, which is 10
	 * px with the default radius.
	 */
	private float spacing = 2*radius + radius;
	/**
	 * Added to the radius of the active circle only.
	 */
	private float selectedExtra = 0.5f;
	
	private ViewFlow viewFlow;
	
	Animation fadeAnimation;
	
	/**
	 * Delay before fading the indicator. 0 means the indicator will not fade
	 * at all.
	 */
	int fadeDelay = 0;
	
	private FadeOutTask fadeTask;
	
	private final Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	
	/**
	 * Flow scroll in pixels, wrapped into one pass over all views; onDraw scales it to the circle
	 * spacing.
	 */
	private int currentScroll = 0;
	
	private int viewWidth = 0;

	public Animation.AnimationListener animationListener = this;

	/**
	 * Creates a indicator using the default colors and styles.
	 * 
	 * @param context
	 *            The context.
	 */
	public CircleFlowIndicator(Context context) {
		super(context);

		// Defaults are a filled active circle (style 1) and stroked white inactive circles (style
		// 0).
		initPaints(0xAF1E90FF, 0xFFffffff, 1, 0);
	}

	/**
	 * Reads the styled attributes and initializes this instance.
	 * @param context
	 *            The context.
	 * @param attrs
	 *            The AttributeSet to read the parameters from.
	 */
	public CircleFlowIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleFlowIndicator);
		int activeStyle = typedArray.getInt(R.styleable.CircleFlowIndicator_activeStyle, 1);
		int activeColor = typedArray.getColor(R.styleable.CircleFlowIndicator_activeColor, 0xAF1E90FF);
		int inactiveStyle = typedArray.getInt(R.styleable.CircleFlowIndicator_inactiveStyle, 0);
		int inactiveColor = typedArray.getColor(R.styleable.CircleFlowIndicator_inactiveColor, 0xFFffffff);
		
		radius = typedArray.getDimension(R.styleable.CircleFlowIndicator_circleRadius, 10.0f);
		spacing = typedArray.getDimension(R.styleable.CircleFlowIndicator_circleSpcing, radius*2+radius);
        selectedExtra = typedArray.getDimension(R.styleable.CircleFlowIndicator_selectedExtra, 0.5f);
		fadeDelay = typedArray.getInt(R.styleable.CircleFlowIndicator_fadeDelay, 0);
		typedArray.recycle();

		initPaints(activeColor, inactiveColor, activeStyle, inactiveStyle);
	}

	private void initPaints(int activeColor, int inactiveColor, int activeStyle, int inactiveStyle) {
		// Inactive circles are filled only for style 1, and active circles are stroked only for
		// style 0; any other value falls to the default.
		switch (inactiveStyle) {
		case 1:
			inactivePaint.setStyle(Paint.Style.FILL);
			break;
		default:
			inactivePaint.setStyle(Paint.Style.STROKE);

		}
		inactivePaint.setColor(inactiveColor);

		switch (activeStyle) {
		case 0:
			activePaint.setStyle(Paint.Style.STROKE);
			break;
		default:
			activePaint.setStyle(Paint.Style.FILL);
		}
		activePaint.setColor(activeColor);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int count = 3;
		if (viewFlow != null) {
			count = viewFlow.getViewsCount();
		}
		int paddingLeft = getPaddingLeft();
        float lineBase = 0.0f;
		for (int iLoop = 0; iLoop < count; iLoop++) {
			canvas.drawCircle(paddingLeft + radius + iLoop * spacing + lineBase, getPaddingTop() + radius, radius, inactivePaint);
        }
        // One view width of scroll moves the active circle by one spacing. Example: width 480,
        // spacing 30 and scroll 720 give 45, halfway between the second and third circles. A width
        // of 0 keeps the circle on the first position.
        float cx = (viewWidth != 0) ? currentScroll*spacing / viewWidth : 0;
        canvas.drawCircle(paddingLeft + radius + lineBase + cx, getPaddingTop() + radius, radius+selectedExtra, activePaint);
        Log.i("onDraw", "onDraw currentScroll:"+currentScroll);        
	}

	@Override
	public void onSwitched(View view, int position) {
	}

	@Override
	public void setViewFlow(ViewFlow view) {
		// viewWidth read here is 0 if the flow has no width yet; onScrolled reads it again.
		scheduleFade();
		this.viewFlow = view;
		viewWidth = viewFlow.getWidth();
		invalidate();
	}

	@Override
	public void onScrolled(int h, int v, int oldh, int oldv) {
		viewWidth = viewFlow.getWidth();
		// The modulo is skipped when the product is 0, which avoids division by zero. Example: 3
		// views of width 480 turn a scroll of 1500 into 60.
		if(viewFlow.getViewsCount()*viewWidth !=0){
			h %= viewFlow.getViewsCount()*viewWidth;
		}
		if(h > 0){
			// A positive scroll is kept only within 20 px past a view boundary, so the active
			// circle moves in jumps. A scroll of 490 is kept (remainder 10), while 60 is ignored.
			if(h % viewWidth < 20){
				currentScroll = h;
				setVisibility(View.VISIBLE);
		        scheduleFade();
		        invalidate();
		        Log.i("onScrolled", "currentScroll:"+currentScroll);
			}
		}else{
			currentScroll = h;
			setVisibility(View.VISIBLE);
	        scheduleFade();
	        invalidate();
	        Log.i("onScrolled", "currentScroll:"+currentScroll);
		}
	}	

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
	}

	private int measureWidth(int measureSpec) {
		int result = 0;
		int specMode = MeasureSpec.getMode(measureSpec);
		int specSize = MeasureSpec.getSize(measureSpec);

		if (specMode == MeasureSpec.EXACTLY) {
			// We were told how big to be
			result = specSize;
		} else {
			// Calculate the width according the views count
			int count = 3;
			if (viewFlow != null) {
				count = viewFlow.getViewsCount();
			}
			// Circles plus gaps plus one pixel: three circles of radius 10 at spacing 30 give 60 +
			// 20 + 1 = 81 before padding.
			result = (int) (getPaddingLeft() + getPaddingRight() + (count * 2 * radius) + ((count - 1)*(spacing-2*radius)) + 1);
			// Respect AT_MOST value if that was what is called for by
			// measureSpec
			if (specMode == MeasureSpec.AT_MOST) {
				result = Math.min(result, specSize);
			}
		}
		return result;
	}

	private int measureHeight(int measureSpec) {

		int result = 0;
		int specMode = MeasureSpec.getMode(measureSpec);
		int specSize = MeasureSpec.getSize(measureSpec);

		if (specMode == MeasureSpec.EXACTLY) {
			// We were told how big to be
			result = specSize;
		} else {
			// Measure the height
			result = (int) (2 * radius + getPaddingTop() + getPaddingBottom() + 1);
			// Respect AT_MOST value if that was what is called for by
			// measureSpec
			if (specMode == MeasureSpec.AT_MOST) {
				result = Math.min(result, specSize);
			}
		}
		return result;
	}

	

	/**
	 * Colors the active circle whatever its style; setStrokeColor likewise colors the inactive
	 * circles.
	 */
	public void setFillColor(int color) {
		activePaint.setColor(color);
		invalidate();
	}

	public void setStrokeColor(int color) {
		inactivePaint.setColor(color);
		invalidate();
	}

	/**
	 * Schedule fade out.
	 */
	private void scheduleFade() {
		// A delay of 0 or less never fades. A task that is still running has its timer reset
		// rather than a second task being started.
		if (this.fadeDelay > 0) {
			if (fadeTask != null && fadeTask.running) {
				fadeTask.resetTimer();
			} else {
				fadeTask = new FadeOutTask(this);
				fadeTask.execute();
			}
		}
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// Hiding with GONE lasts until the next onScrolled sets the indicator visible again.
		setVisibility(GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		// ignored
	};

	@Override
	public void onAnimationStart(Animation animation) {
		// ignored
		};

}
