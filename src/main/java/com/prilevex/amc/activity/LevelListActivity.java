/*
 * Shows the practice items for the type stored in preferences as a numbered list. onCreate reads
 * the type's display name for the title and its number from tempProTypePref, then picks the
 * matching hard-coded label array in loadLevelItems. That array goes to NumberedListAdapter, and
 * taps go to LevelItemClickListener, which receives this activity. onResume and onPause report
 * page start and end to the analytics agent under the class's simple name, so both calls use the
 * same page name.
 */
package com.prilevex.amc.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.prilevex.amc.R;
import com.prilevex.amc.adapter.NumberedListAdapter;
import com.prilevex.amc.base.BaseActivity;
import com.prilevex.amc.lib.PrefsUtils;
import com.prilevex.amc.lib.TitleViewCommon;
import com.prilevex.amc.util.Constants;

public class LevelListActivity extends BaseActivity {
	private ListView listView;
	
	/**
	 * Package-visible, so same-package classes given this activity, such as the click listener,
	 * can read the chosen type and its labels.
	 */
	int level;
	String[] levelItems;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_level_list);
		
		TitleViewCommon titleView = (TitleViewCommon) findViewById(R.id.titleView);
		titleView.setTitleTip(PrefsUtils.getString2(this, Constants.tempProTypeNamePref, ""));
		
		// Defaults to 0 when nothing is stored, and 0 matches no case in loadLevelItems.
		level = PrefsUtils.getInt2(this, Constants.tempProTypePref, 0);
		levelItems = loadLevelItems(level);
		
		listView = (ListView) findViewById(R.id.listView);
		NumberedListAdapter listAdapter = new NumberedListAdapter(this, levelItems);
		listView.setAdapter(listAdapter);
		listView.setOnItemClickListener(new LevelItemClickListener(this));
	}
	
	@Override
	public void onResume() {
		super.onResume();
		com.umeng.analytics.MobclickAgent.onPageStart(getClass().getSimpleName());
		com.umeng.analytics.MobclickAgent.onResume(this);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPageEnd(getClass().getSimpleName());
		com.umeng.analytics.MobclickAgent.onPause(this);
	}
	
	/**
	 * Maps a type number to its item labels: 1 holds bead rules written as equations such as "
	 * +9=-1+10", 2 addition and subtraction by digit count, 3 multiplication, and 4 and 5
	 * division. Any other number leaves result null, so the adapter then receives null. Each
	 * label's array index is its position in the list.
	 */
	private String[] loadLevelItems(int level) {
		String[] result = null;
		switch(level) {
		case 1:
			result = new String[] {"下珠直加减", "直+5", "直-5", "直+6", "直-6", "直+7", "直-7",
				"直+8、直+9", "直-8、直-9", " +9=-1+10", " +8=-2+10", " +7=-3+10", " +6=-4+10",
				" +5=-5+10", " +4=-6+10", " +3=-7+10", " +2=-8+10", " +1=-9+10", " -9=-10+1",
				" -8=-10+2", " -7=-10+3", " -6=-10+4", " -5=-10+5", " -4=-10+6", " -3=-10+7",
				" -2=-10+8", " -1=-10+9", " +4=+5-1", " +3=+5-2", " +2=+5-3", " +1=+5-4",
				" -4=+1-5", " -3=+2-5", " -2=+3-5", " -1=+4-5", " +9=-1+10(-1=+4-5)", 
				" +8=-2+10(-2=+3-5)", " +7=-3+10(-3=+2-5)", " +6=-4+10(-4=+1-5)",
				" -9=-10+1(+1=+5-4)", " -8=-10+2(+2=+5-3)", " -7=-10+3(+3=+5-2)",
				" -6=-10+4(+4=+5-1)"};
			break;
		case 2:
			result = new String[] {"1位数直加直减", "1位数加减", "1-2位数加减", "2位数加减",
				"1-3位数加减", "2-3位数加减", "3位数加减", "1-4位数加减", "2-4位数加减",
				"3-4位数加减", "4位数加减", "4-5位数加减", "5位数加减", "4-6位数加减",
				"6位数加减", "4-7位数加减", "7位数加减", "4-8位数加减", "8位数加减",
				"8-9位数加减", "9位数加减"};
			break;
		case 3:
			result = new String[] {"1位数乘1位数", "2位数乘2", "2位数乘3", "2位数乘4",
				"2位数乘5", "2位数乘6", "2位数乘7", "2位数乘8", "2位数乘9",
				"2位数乘1位数", "3位数乘1位数", "4位数乘1位数", "2位数乘2位数",
				"3位数乘2位数", "4位数乘2位数", "3位数乘3位数", "5位数乘2位数",
				"4位数乘3位数", "5位数乘3位数", "4位数乘4位数", "5位数乘4位数",
				"5位数乘5位数"};
			break;
		case 4:
			result = new String[] {"除法基础", "2-3位数除2", "2-3位数除3", "2-3位数除4",
				"2-3位数除5", "2-3位数除6", "2-3位数除7", "2-3位数除8", "2-3位数除9",
				"2位数除1位数", "3位数除1位数", "4位数除1位数", "5位数除1位数",
				"4位数除2位数", "5位数除2位数", "6位数除2位数", "5位数除3位数",
				"6位数除3位数", "7位数除3位数", "6位数除4位数", "7位数除4位数",
				"8位数除4位数", "7位数除5位数", "8位数除5位数", "9位数除5位数"};
			break;
		case 5:
			result = new String[] {"1-2位数除1位数", "3位数除1位数", "4位数除1位数",
				"5位数除1位数", "4位数除2位数", "5位数除2位数", "6位数除2位数",
				"5位数除3位数", "6位数除3位数", "7位数除3位数", "6位数除4位数",
				"7位数除4位数", "8位数除4位数", "7位数除5位数", "8位数除5位数",
				"9位数除5位数"};
			break;
		}
		return result;
	}
}
