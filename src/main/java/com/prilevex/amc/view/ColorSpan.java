/*
 * Span that paints its characters in a color that can change after attachment; each redraw uses
 * the latest color set.
 */
package com.prilevex.amc.view;

import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public class ColorSpan extends CharacterStyle implements UpdateAppearance {
		private int color;
		
		@Override
		public void updateDrawState(TextPaint tp) {
			tp.setColor(color);
		}
		
		public void setColor(int color) {
			this.color = color;
		}
	};
