/*
 * After a successful payment, records the payment for the activity's order id and price with the
 * server, then updates the stored user and opens the success screen.
 */
package com.prilevex.amc.activity;

import android.content.Context;
import android.content.Intent;

import com.prilevex.amc.api.BaseApiTask;
import com.prilevex.amc.api.ServerApi;
import com.prilevex.amc.lib.ParseResult;
import com.prilevex.amc.lib.PrefsUtils;
import com.prilevex.amc.model.User;
import com.prilevex.amc.util.Constants;

class PayConfirmTask extends BaseApiTask<Object, Object, User> {

	final PayResultHandler handler;

	PayConfirmTask(PayResultHandler handler, Context cxt) {
		super(cxt);
		this.handler = handler;
	}

	@Override
	protected ParseResult<User> loadInBackground(Object... params) {
		return ServerApi.getApi().recordAliPayPayment(handler.activity.buyOrder.id,
				handler.activity.price, 1);
	}

	@Override
	protected void onSuccess(User result) {
		// Only ledate is copied from the reply into the stored user, so the other saved fields
		// keep their values. The new ledate and the price go to PaySuccessActivity as extras, and
		// the purchase screen closes.
		User user = (User) PrefsUtils.getObject(handler.activity,
				Constants.fixedUserPref);
		user.ledate = result.ledate;

		PrefsUtils.putObject(handler.activity, Constants.fixedUserPref, user);

		handler.activity.startActivity(new Intent(handler.activity,
				PaySuccessActivity.class).putExtra(
				Constants.extraAppEndUseDate, user.ledate).putExtra(
				Constants.extraPayAmount, handler.activity.price));
		handler.activity.finish();
	}
}
