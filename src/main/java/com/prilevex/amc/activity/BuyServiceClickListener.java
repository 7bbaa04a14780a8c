/*
 * Click handler for the service info screen that opens NeedBuyActivity on top of it, whichever
 * view was clicked.
 */
package com.prilevex.amc.activity;

import android.content.Intent;
import android.view.View;

class BuyServiceClickListener implements View.OnClickListener {
    final APPServiceInfoActivity activity;

    BuyServiceClickListener(APPServiceInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity,
                NeedBuyActivity.class));
    }
}
