/*
 * Parses the payment result string carried by a what == 1 message and decides what happens next.
 */
package com.prilevex.amc.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.prilevex.amc.model.AliPayResult;

class PayResultHandler extends Handler {

	final NeedBuyActivity activity;

	PayResultHandler(NeedBuyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1: {
			AliPayResult payResult = new AliPayResult((String) msg.obj);
			String resultStatus = payResult.getResultStatus();
			// Status "9000" starts a PayConfirmTask to record the payment. "8000" only shows a
			// toast and records nothing, and any other status shows a failure toast.
			if (TextUtils.equals(resultStatus, "9000")) {
				new PayConfirmTask(this, activity).execute();
			} else {
				if (TextUtils.equals(resultStatus, "8000")) {
					Toast.makeText(activity, "支付结果确认中", Toast.LENGTH_SHORT)
							.show();

				} else {
					Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT)
							.show();
				}
			}
			break;
		}
		}
	}

}
