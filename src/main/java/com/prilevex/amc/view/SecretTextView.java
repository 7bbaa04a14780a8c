/*
 * Text view that fades its characters in or out one by one at random moments. Each setText
 * rebuilds one ColorSpan per character and a random offset in [-1, 0) for each. applyProgress then
 * sets each character's alpha from its offset plus a progress value, clamped to 0..1. show and
 * hide run the animator from 0 to 2, and the run is reversed when hiding.
 */
package com.prilevex.amc.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("NewApi")
public class SecretTextView extends TextView {

	ValueAnimator animator;
	ValueAnimator.AnimatorUpdateListener updateListener = new SecretAnimatorListener(
			this);

	private String text;
	private SpannableString spannableText;
	private ColorSpan[] charSpans;
	/**
	 * A character is invisible while progress is below minus its offset, and fully shown once
	 * progress reaches one more than that.
	 */
	private double[] offsets;
	boolean isVisibleState;
	/**
	 * Set while applyProgress calls setText, so splitText does not rebuild the spans and offsets
	 * for that update.
	 */
	private boolean updating = false;
	private int duration = 2500;

	public SecretTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAnimator();
	}

	public SecretTextView(Context context) {
		super(context);
		initAnimator();
	}

	private void initAnimator() {
		isVisibleState = false;
		animator = ValueAnimator.ofFloat(0F, 2F);
		animator.addUpdateListener(updateListener);
		animator.setDuration(duration);		
	}

	public void show() {
		isVisibleState = true;
		animator.start();
	}

	public void hide() {
		isVisibleState = false;
		animator.start();
	}
	
	public void setIsVisible(boolean isVisible){
		isVisibleState = isVisible;
		// Jumps straight to fully shown or fully hidden without running the animator.
		applyProgress(isVisible ? 2D : 0D);
	}
	
	public boolean getIsVisible(){
		return isVisibleState;
	}

	void applyProgress(double progress) {
		updating = true;
		// Keeps the RGB of the current text color and replaces only its alpha, per character.
		int color = getCurrentTextColor();
		for (int i = 0; i < text.length(); i++) {
			ColorSpan span = charSpans[i];
			span.setColor(Color.argb(toAlpha(offsets[i] + progress), Color
					.red(color), Color.green(color), Color.blue(color)));
		}
		SecretTextView.this.setText(spannableText);
		updating = false;
	}

	private void initOffsets(int count) {
		offsets = new double[count];
		for (int i = 0; i < offsets.length; i++)
			offsets[i] = Math.random() - 1D;
	}

	private void splitText() {
		if (!updating) {
			text = getText().toString();
			spannableText = new SpannableString(text);
			charSpans = new ColorSpan[text.length()];
			for (int i = 0; i < text.length(); i++) {
				ColorSpan span = new ColorSpan();
				spannableText.setSpan(span, i, i + 1,
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				charSpans[i] = span;
			}
			initOffsets(text.length());
			applyProgress(isVisibleState ? 2D : 0D);
		}
	}

	public void setText(String text) {
		super.setText(text);
		splitText();
	}

	@Override
	public void setText(CharSequence text, BufferType type) {
		super.setText(text, type);
		splitText();
	}

	private int toAlpha(double f) {
		// Example: offset -0.4 at progress 1.0 gives 0.6, which is alpha 153. At progress 0 every
		// character gets 0, and at progress 2 every character gets 255.
		f = Math.min(Math.max(f, 0D), 1D);
		return (int) (f * 255D);
	}

	public void setDuration(int duration) {
		this.duration = duration;
		animator.setDuration(duration);
	}

}
