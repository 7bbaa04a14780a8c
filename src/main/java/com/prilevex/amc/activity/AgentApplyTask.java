/*
 * Submits an agent application off the UI thread through DialogApiTask: the constructor captures
 * the six form strings, loadInBackground sends them to ServerApi.applyAgent, and onSuccess shows a
 * toast and closes the listener's activity.
 */
package com.prilevex.amc.activity;

import android.content.Context;

import com.prilevex.amc.api.DialogApiTask;
import com.prilevex.amc.api.ServerApi;
import com.prilevex.amc.lib.ParseResult;
import com.prilevex.amc.lib.ToastUtil;

class AgentApplyTask extends DialogApiTask<Object, Object, String> {

	final AgentApplyClickListener listener;
	final String agentName, aliPay, password, surePassword, email, remark;

	/**
	 * The strings are fixed here, so edits to the form after execute do not reach the request.
	 */
	AgentApplyTask(AgentApplyClickListener listener, Context context,
			String agentName, String aliPay, String password,
			String surePassword, String email, String remark) {
		super(context);
		this.listener = listener;
		this.agentName = agentName;
		this.aliPay = aliPay;
		this.password = password;
		this.surePassword = surePassword;
		this.email = email;
		this.remark = remark;
	}

	@Override
	protected ParseResult<String> loadInBackground(Object... args) {
		return ServerApi.getApi().applyAgent(agentName, aliPay, password,
				surePassword, email, remark);
	}

	@Override
	protected void onSuccess(String result) {
		ToastUtil.showToast(listener.activity, "提交成功,请耐心等待管理员的审核");
		listener.activity.finish();
	}
}
