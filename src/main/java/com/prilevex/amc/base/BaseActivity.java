/*
 * Subclasses enter a static list in onCreate and leave it in onDestroy; finishByName walks a copy
 * of that list to close other screens.
 */
package com.prilevex.amc.base;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the live screens so that one screen can close another by its class name.
 */
public class BaseActivity extends Activity {

	private static final List<Activity> liveActivities = new ArrayList<Activity>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		liveActivities.add(this);
	}

	@Override
	protected void onDestroy() {
		liveActivities.remove(this);
		super.onDestroy();
	}

	public void finishByName(String simpleName) {
		for (Activity activity : new ArrayList<Activity>(liveActivities)) {
			// The caller is never closed; every other screen whose simple name matches is,
			// whatever its package.
			if (activity != this && activity.getClass().getSimpleName().equals(simpleName)) {
				activity.finish();
			}
		}
	}
}
