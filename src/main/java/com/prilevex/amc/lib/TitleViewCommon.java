/*
 * Title bar that inflates a shared layout into itself and exposes its title text, remark text and
 * back button. Built from XML, it reads the TitleView attributes: a title, a remark that is shown
 * only when given, and showBack, which makes the back button finish the hosting Activity. Setters
 * change the title and remark at runtime.
 */
package com.prilevex.amc.lib;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.amc.R;

public class TitleViewCommon extends LinearLayout {

	private TextView titleText;
	private TextView remarkText;
	private ImageView backButton;

	public TitleViewCommon(Context context) {
		super(context);
		inflate(context, R.layout.title_common, this);

		titleText = (TextView) findViewById(R.id.text_title);
		remarkText = (TextView) findViewById(R.id.text_remark);
		backButton = (ImageView) findViewById(R.id.btn_back);
	}

	public TitleViewCommon(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(context, R.layout.title_common, this);

		titleText = (TextView) findViewById(R.id.text_title);
		remarkText = (TextView) findViewById(R.id.text_remark);
		backButton = (ImageView) findViewById(R.id.btn_back);

		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				R.styleable.TitleView);

		String title = typedArray.getString(R.styleable.TitleView_titleText);
		if (title != null) {
			titleText.setText(title);
		}

		String remark = typedArray.getString(R.styleable.TitleView_remarkText);
		if (remark != null) {
			remarkText.setText(remark);
			remarkText.setVisibility(VISIBLE);
		}

		// The XML constructor requires the context to be an Activity; any other context throws
		// ClassCastException.
		enableBackButton((Activity) context, typedArray.getBoolean(R.styleable.TitleView_showBack, false));
		// The TypedArray must be recycled after its last read.
		typedArray.recycle();

	}

	public void enableBackButton(final Activity activity, boolean enabled) {
		if (enabled) {
			backButton.setOnClickListener(new FinishActivityListener(this, activity));
			backButton.setVisibility(VISIBLE);
		} else {
			// INVISIBLE keeps the button's space, so the title does not shift.
			backButton.setVisibility(INVISIBLE);
		}
	}

	public void setTitleTip(String title) {
		titleText.setText(title);
	}

	public void setTitleRemark(String remark) {
		remarkText.setText(remark);
		remarkText.setVisibility(VISIBLE);
	}

}
