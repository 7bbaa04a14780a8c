/*
 * Switches the class screen between its two tabs, the class list and the join-class page. Each
 * check runs one fragment transaction that hides every fragment and then shows the one for the
 * checked radio button. The fragments live in fields of UserClassActivity, are created on the
 * first check of their tab and are reused after that.
 */
package com.prilevex.amc.activity;

import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.Fragment;
import android.widget.RadioGroup;

import com.prilevex.amc.R;
import com.prilevex.amc.fragment.ClassListFragment;
import com.prilevex.amc.fragment.JoinClassFragment;

class ClassTabCheckListener implements RadioGroup.OnCheckedChangeListener {

    final UserClassActivity activity;

    ClassTabCheckListener(UserClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
        // Everything is hidden first so that only the fragment shown below stays visible.
        activity.hideFragments(transaction);
        Fragment fragment = null;
        switch (checkedId) {
            case R.id.class_list_bt:
                // The fragment is added only on its first selection. Later checks reuse the same
                // instance, so its state survives tab switches.
                if (activity.classListFragment == null) {
                    activity.classListFragment = new ClassListFragment();
                    transaction.add(R.id.id_content, activity.classListFragment);
                }
                fragment = activity.classListFragment;
                break;
            case R.id.class_member_bt:
                if (activity.joinClassFragment == null) {
                    activity.joinClassFragment = new JoinClassFragment();
                    transaction.add(R.id.id_content, activity.joinClassFragment);
                }
                fragment = activity.joinClassFragment;
                break;
        }
        transaction.show(fragment);
        transaction.commit();
    }
}
