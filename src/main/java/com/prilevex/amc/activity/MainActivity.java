/*
 * Hosts the four-tab main screen. onCreate sizes the tab icons, installs MainTabCheckListener on
 * the radio group and checks the home tab, then starts SystemService and initializes TimeFormatter
 * with this context. The four fragment fields and fragmentManager are package-visible, so the tab
 * listener can reach them and hideFragments through the activity. Leaving by the back key takes
 * two presses within two seconds.
 */
package com.prilevex.amc.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.prilevex.amc.R;
import com.prilevex.amc.SystemService;
import com.prilevex.amc.fragment.GradeFragment;
import com.prilevex.amc.lib.DensityUtil;
import com.prilevex.amc.util.TimeFormatter;

public class MainActivity extends android.support.v4.app.FragmentActivity {
	
	com.prilevex.amc.fragment.HomeFragment homeFragment;
	com.prilevex.amc.fragment.ShopFragment studyFragment;
	GradeFragment gradeFragment;
	com.prilevex.amc.fragment.UserInfoFragment mineFragment;
	android.support.v4.app.FragmentManager fragmentManager;
	
	private long lastBackPressTime;
	private boolean exitPending = false;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager = getSupportFragmentManager();
        setContentView(R.layout.activity_main);
        
        RadioGroup radioGroup  = (RadioGroup)findViewById(R.id.radiogroup);
        initTabIcons(radioGroup);
        // The listener is attached before the home button is checked, so checking it fires a
        // change event for the default tab.
        radioGroup.setOnCheckedChangeListener(new MainTabCheckListener(this));
        
        RadioButton defaultOptionButton = (RadioButton) findViewById(R.id.rb_home);
        defaultOptionButton.setChecked(true);
        
        startService(new Intent(this, SystemService.class));
        TimeFormatter.init(this);
    }
	
	/**
	 * 设置四个Tab按钮上图标的显示大小
	 */
	private void initTabIcons(RadioGroup radioGroup) {
		int[] tabIds = new int[]{R.id.rb_home, R.id.rb_study, R.id.rb_grade, R.id.rb_mine};
		// Converts 30 dp to pixels for the current density; each icon becomes a square of that
		// size.
		int iconSize = DensityUtil.dpToPx(this, 30.0f);
		for(int tabId : tabIds) {
			RadioButton btn = (RadioButton) radioGroup.findViewById(tabId);
			Drawable[] drawables = btn.getCompoundDrawables();
			// Index 1 is the top drawable, so each tab's layout must supply one or this throws.
			// Bounds must be set before setCompoundDrawables, which uses them as given.
			drawables[1].setBounds(0, 0, iconSize, iconSize);
			btn.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
		}
	}
	
	/**
	 * Hides each tab fragment already created in the given transaction and skips null ones. This
	 * method does not commit the transaction.
	 */
	void hideFragments(android.support.v4.app.FragmentTransaction fragmentTransaction) {
		if (homeFragment != null) {
			fragmentTransaction.hide(homeFragment);
	    }
	    if (studyFragment != null) {
	        fragmentTransaction.hide(studyFragment);
	    }
	    if (gradeFragment != null) {
	    	fragmentTransaction.hide(gradeFragment);
	    }
	    if (mineFragment != null) {
	    	fragmentTransaction.hide(mineFragment);
	    }
	}
	
	@Override
	public void onResume() {
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}
	
	@Override
	public void onBackPressed() {
		// Example: with lastBackPressTime at 10000 ms, a press at 11500 ms is 1500 ms later and
		// finishes. A press at 12500 ms instead shows the hint and restarts the two-second window.
		if (System.currentTimeMillis() - lastBackPressTime > 2000) {
			Toast.makeText(this, "再按一次返回键,可直接退出程序", Toast.LENGTH_SHORT).show();
			lastBackPressTime = System.currentTimeMillis();
		} else {
			finish();
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPause(this);
	}
}
