/*
 * Grid view that measures to its items' full height rather than to the parent's limit.
 */
package com.prilevex.amc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class NoScrollGridView extends GridView{
	
	public NoScrollGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/*nolimit*/
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		
		// The size is shifted right twice because a measure spec packs its mode into the top two
		// bits.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);  
	    super.onMeasure(widthMeasureSpec, expandSpec);
	}
	
	

}
