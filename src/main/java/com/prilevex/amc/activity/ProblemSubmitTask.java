package com.prilevex.amc.activity;

import android.content.Context;

import com.prilevex.amc.api.DialogApiTask;
import com.prilevex.amc.api.ServerApi;
import com.prilevex.amc.lib.ParseResult;
import com.prilevex.amc.lib.ToastUtil;

/**
 * Submits the application form; the field named activity is the click listener.
 */
class ProblemSubmitTask extends DialogApiTask<Object, Object, String> {

	final AgentApplyClickListener activity;
	final String username, realName, studentId, gradeName, className, password;

	ProblemSubmitTask(AgentApplyClickListener activity, Context context,
			String username, String realName, String studentId,
			String gradeName, String className, String password) {
		super(context);
		this.activity = activity;
		this.username = username;
		this.realName = realName;
		this.studentId = studentId;
		this.gradeName = gradeName;
		this.className = className;
		this.password = password;
	}

	@Override
	protected ParseResult<String> loadInBackground(Object... args) {
		return ServerApi.getApi().applyAgent(username, realName, studentId,
				gradeName, className, password);
	}

	@Override
	protected void onSuccess(String result) {
		// The toast and finish apply to the listener's own activity, not to the listener itself.
		ToastUtil.showToast(activity.activity, "提交成功,请耐心等待管理员的审核");
		activity.activity.finish();
	}
}
