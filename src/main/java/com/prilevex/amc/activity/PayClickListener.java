/*
 * Each tap starts a new order on NeedBuyActivity, stored in its buyOrder and price fields, then
 * runs the blocking PayService call off the UI thread.
 */
package com.prilevex.amc.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.pay.stub.PayService;
import com.prilevex.amc.model.BuyOrder;

/**
 * Pays for one period of service on a background thread and hands the payment's result string to
 * the screen's handler as message 1.
 */
class PayClickListener implements OnClickListener {

	/** The price of one period of service. */
	static final double PERIOD_PRICE = 100.0;

	final NeedBuyActivity activity;

	PayClickListener(NeedBuyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.buyOrder = new BuyOrder();
		activity.buyOrder.id = "AMC" + System.currentTimeMillis();
		activity.buyOrder.amount = PERIOD_PRICE;
		activity.price = PERIOD_PRICE;
		// Double concatenation gives total_fee=100.0, so the text reads out_trade_no=AMC followed
		// by the milliseconds, then &total_fee=100.0.
		final String orderInfo = "out_trade_no=" + activity.buyOrder.id + "&total_fee=" + activity.price;
		new Thread(new Runnable() {
			@Override
			public void run() {
				String result = new PayService().pay(orderInfo);
				// obtainMessage(1, result) puts the raw result string in msg.obj for the handler
				// to read.
				activity.handler.sendMessage(activity.handler.obtainMessage(1, result));
			}
		}).start();
	}
}
