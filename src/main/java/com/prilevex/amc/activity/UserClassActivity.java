/*
 * Builds the two-tab class screen. onCreate gets the support fragment manager, sets the content
 * view, attaches the tab listener and then checks the class list tab. The two fragment fields are
 * filled only by code outside this class, so the hide helper skips any fragment that has not been
 * made yet.
 */
package com.prilevex.amc.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.prilevex.amc.R;
import com.prilevex.amc.fragment.ClassListFragment;
import com.prilevex.amc.fragment.JoinClassFragment;

/**
 * Tab host for the user's classes. ClassTabCheckListener handles tab changes. The fragment fields
 * may still be null, which hideFragments allows for.
 */
public class UserClassActivity extends FragmentActivity {
    ClassListFragment classListFragment;
    JoinClassFragment joinClassFragment;

    FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager = getSupportFragmentManager();
        setContentView(R.layout.activity_user_class_tab);
        RadioGroup classTabs = (RadioGroup) findViewById(R.id.user_class_tab_group);
        // The listener is attached before the default tab is checked. The other order would let
        // that first check pass without any callback.
        classTabs.setOnCheckedChangeListener(new ClassTabCheckListener(
                this));
        RadioButton defaultTab = (RadioButton) findViewById(R.id.class_list_bt);
        defaultTab.setChecked(true);
    }

    // Applies the transaction operation to every fragment created so far.
    void hideFragments(FragmentTransaction fragmentTransaction) {
        if (classListFragment != null) {
            fragmentTransaction.hide(classListFragment);
        }
        if (joinClassFragment != null) {
            fragmentTransaction.hide(joinClassFragment);
        }
    }

    /**
     * Ignores tabId and always checks the class list tab again. If that tab is already checked,
     * setChecked(true) changes nothing and no callback fires.
     */
    public void checkDefaultTab(int tabId) {
        RadioButton defaultTab = (RadioButton) findViewById(R.id.class_list_bt);
        defaultTab.setChecked(true);
    }
}
