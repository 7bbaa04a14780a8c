/*
 * Lets the user write a notice for one class. The class arrives as a serializable extra, its name
 * becomes the title, and the title's right button submits through ReleaseNoticeSubmitListener. The
 * extra must be present, because className is read without a null check. userClass and the two
 * inputs are package-visible for that listener.
 */
package com.prilevex.amc.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.prilevex.amc.R;
import com.prilevex.amc.lib.TitleViewCommon;
import com.prilevex.amc.model.UserClass;
import com.prilevex.amc.util.Constants;

public class ReleaseClassNoticeActivity extends Activity {
	UserClass userClass;
	
	EditText titleInput;
	EditText contentInput;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_release_class_notice);
		
		Intent intent = getIntent();
		userClass = (UserClass) intent.getSerializableExtra(Constants.extraClassInfo);
		
		TitleViewCommon titleView = (TitleViewCommon) findViewById(R.id.titleView);
		titleView.setTitleTip(userClass.className);
		
		titleInput = (EditText) findViewById(R.id.et_title);
		contentInput = (EditText) findViewById(R.id.et_content);
		findViewById(R.id.title_right).setOnClickListener(new ReleaseNoticeSubmitListener(this));
	}
}
