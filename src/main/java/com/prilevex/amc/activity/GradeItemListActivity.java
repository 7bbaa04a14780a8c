/*
 * Shows one graded exercise: onCreate reads the ProblemGrade and user id from the intent, fills
 * the header fields, then starts GradeItemLoadTask with this activity. addProblemRow inflates one
 * row per problem into itemContainer, marking the problems the user got wrong.
 */
package com.prilevex.amc.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.amc.R;
import com.prilevex.amc.model.ProblemGrade;
import com.prilevex.amc.util.Constants;
import com.prilevex.amc.util.TimeFormatter;

public class GradeItemListActivity extends Activity {

	ProblemGrade problemGrade;
	Integer userId;
	private LinearLayout itemContainer;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_grade_item_list);
		problemGrade = (ProblemGrade) getIntent().getSerializableExtra(Constants.extraGradeInfo);
		// Falls back to -1 when no user id extra is present; the header below counts wrong answers
		// as 10 minus rightCount, so 7 right shows 3 wrong, and takes useTime as seconds, scaling
		// it to milliseconds.
		userId = getIntent().getIntExtra(Constants.extraUserId, -1);
		((TextView)findViewById(R.id.item_time)).setText(TimeFormatter.format(new java.util.Date(problemGrade.lcdate)));
		((TextView)findViewById(R.id.item_result)).setText(problemGrade.proTypeName);
		((TextView)findViewById(R.id.item_grade)).setText(problemGrade.proLevelName);
		((TextView)findViewById(R.id.item_correct)).setText("正确："+problemGrade.rightCount + "题");
		((TextView)findViewById(R.id.item_wrong)).setText("错误："+ (10-problemGrade.rightCount) + "题");
		
		((TextView)findViewById(R.id.item_use_time)).setText(TimeFormatter.format(problemGrade.useTime*1000L));
		
		itemContainer = (LinearLayout) findViewById(R.id.item_container);
		
		// addProblemRow adds rows to itemContainer, so the container is looked up before the task
		// that receives this activity is started.
		new GradeItemLoadTask(this, this).execute();
	}
	
	/**
	 * The index is shown as the row number, and the problem text is rendered for the grade's
	 * proType.
	 */
	final void addProblemRow(Integer index, ProblemGrade.GenericProblem proProblem){
		View gradeItem = LayoutInflater.
				from(this).inflate(R.layout.problem_item_row, itemContainer, false);
		((TextView)gradeItem.findViewById(R.id.item_num)).setText(index.toString());
		TextView textProblem = (TextView) gradeItem.findViewById(R.id.item_problem);
		textProblem.setText(proProblem.getStrProblem(problemGrade.proType));
		// A result that differs from userResult turns the text red and shows the wrong mark;
		// result must be non-null for equals.
		if(!proProblem.result.equals(proProblem.userResult)){
			textProblem.setTextColor(getResources().getColor(R.color.red));
			gradeItem.findViewById(R.id.item_wrong_mark).setVisibility(View.VISIBLE);
		}
		itemContainer.addView(gradeItem);
	}
}
