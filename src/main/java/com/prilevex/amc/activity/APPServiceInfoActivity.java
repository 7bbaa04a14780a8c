/*
 * Shows the service end date of the locally stored user and hands the buy button to
 * BuyServiceClickListener. onResume and onPause report this screen to Umeng page tracking under
 * the class's simple name.
 */
package com.prilevex.amc.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.prilevex.amc.R;
import com.prilevex.amc.lib.PrefsUtils;
import com.prilevex.amc.model.User;
import com.prilevex.amc.util.Constants;
import com.prilevex.amc.util.TimeFormatter;

import java.util.Date;

/**
 * APP使用服务说明
 *
 */
public class APPServiceInfoActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_service_period);

        // Expects a User to have been stored under fixedUserPref; ledate is passed straight to
        // Date, so it is read as epoch milliseconds.
        User user = (User) PrefsUtils.getObject(this,
            Constants.fixedUserPref);
        ((TextView) findViewById(R.id.textview_end_date)).setText("服务截止日期："
                + TimeFormatter.format(new Date(user.ledate)));

        findViewById(R.id.button_buy).setOnClickListener(
            new BuyServiceClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPageStart here pairs with onPageEnd in onPause, and both use the same simple class
        // name so the two calls match.
        MobclickAgent.onPageStart(getClass().getSimpleName());
        MobclickAgent.onResume(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }

}
