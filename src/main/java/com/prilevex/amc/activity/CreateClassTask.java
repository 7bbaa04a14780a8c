/*
 * Sends the class form to the server in the background through DialogApiTask, updating the class
 * when the activity is editing one and creating a new class otherwise. On success it finishes any
 * ClassDetailActivity by name, opens a new one carrying the returned class and closes the form.
 * Tip code 1000 opens a dialog offering to complete the user's info instead.
 */
package com.prilevex.amc.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.prilevex.amc.api.DialogApiTask;
import com.prilevex.amc.api.ServerApi;
import com.prilevex.amc.lib.ParseResult;
import com.prilevex.amc.model.UserClass;
import com.prilevex.amc.util.Constants;

class CreateClassTask extends DialogApiTask<Object, Object, UserClass> {

	final CreateClassClickListener listener;
	final String className, subject, password;

	CreateClassTask(CreateClassClickListener listener, Context context,
			String className, String subject, String password) {
		super(context);
		this.listener = listener;
		this.className = className;
		this.subject = subject;
		this.password = password;
	}

	@Override
	protected ParseResult<UserClass> loadInBackground(Object... args) {
		// editingClass is read on the background thread; its id selects which class the server
		// updates.
		if(listener.activity.editingClass != null)
			return ServerApi.getApi().updateClass(listener.activity.editingClass.id, className, subject, password);
		else
			return ServerApi.getApi().createClass(className, subject, password);
	}

	@Override
	protected void onSuccess(UserClass uc) {
		CreateOrUpdateClassActivity activity = listener.activity;
		activity.finishByName("ClassDetailActivity");
		activity.startActivity(new Intent(activity, ClassDetailActivity.class)
				.putExtra(Constants.extraClassInfo, uc));		
		activity.finish();
	}

	@Override
	protected void onTip(String errCode) {
		// errCode must not be null, since equals is called on it; every code but 1000 goes to
		// DialogApiTask's onTip.
		if (errCode.equals("1000")) {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle("信息完善");
			builder.setMessage("您还没有完善个人信息，请先完善信息哦");
			builder.setPositiveButton("马上完善",
					new CreateClassCompleteInfoListener(this))
					.setNegativeButton("以后再说", new CreateClassCancelListener(this))
					.create().show();
		} else {
			super.onTip(errCode);
		}
	}
}
