/*
 * Validates the agent application form on a click and, once every required field passes, starts an
 * AgentApplyTask with the entered values. The checks run in a fixed order, and the first one that
 * fails shows its toast and ends the handler, so the user sees one message per tap.
 */
package com.prilevex.amc.activity;

import android.view.View;

import com.prilevex.amc.lib.ToastUtil;

class AgentApplyClickListener implements View.OnClickListener {

    final AgentApplyActivity activity;

    AgentApplyClickListener(AgentApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String agent = activity.nameEdit.getText().toString();
        // A value of only spaces counts as empty, because trim() is compared with the empty
        // string.
        if (agent == null || agent.trim().equals("")) {
            ToastUtil.showToast(activity, "您还没有填写合作名称");
            return;
        }
        String aliPay = activity.aliPayEdit.getText().toString();
        if (aliPay == null || aliPay.trim().equals("")) {
            ToastUtil.showToast(activity, "您还没有填写支付宝账号");
            return;
        }
        String password = activity.passwordEdit.getText().toString();
        if (password == null || password.trim().equals("")) {
            ToastUtil.showToast(activity, "您还没有填写系统登录密码");
            return;
        }
        String rePassword = activity.rePasswordEdit.getText().toString();
        if (rePassword == null || rePassword.trim().equals("")) {
            ToastUtil.showToast(activity, "您还没有填写确认密码");
            return;
        }
        // The match is checked on the untrimmed strings, so "abc " and "abc" are rejected as
        // different.
        if (!password.equals(rePassword)) {
            ToastUtil.showToast(activity, "密码和确认密码不一致");
            return;
        }
        String email = activity.emailEdit.getText().toString();
        if (email == null || email.trim().equals("")) {
            ToastUtil.showToast(activity, "您还没有填写电子邮箱");
            return;
        }
        if (!activity.agreeBox.isChecked()) {
            ToastUtil.showToast(activity, "您还没有同意合作政策");
            return;
        }
        // The remark is the only field with no check, so an empty remark is passed on as it is.
        String remark = activity.remarkEdit.getText().toString();
        new AgentApplyTask(this, activity, agent, aliPay, password, rePassword, email, remark).execute();
    }

}
