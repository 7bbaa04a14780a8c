/*
 * Supplies the twelve keys of the on-screen answer keypad: the digits 0 to 9, the character 余 and
 * a decimal point. Position, item id and array index are the same number, so a click at position
 * 10 yields "余".
 */
package com.prilevex.amc.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prilevex.amc.R;
import com.prilevex.amc.lib.DensityUtil;

public class CountListenKeypadAdapter extends BaseAdapter {

    /**
     * The order of this array sets each cell's position. The item listeners read the cell's text
     * rather than this array, so reordering it changes only the layout.
     */
    private String[] keys = new String[] { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "余", "." };

    final Context activity;
    private Resources resources;

    public CountListenKeypadAdapter(Context activity) {
        super();
        this.activity = activity;
        // Read once here from the context given to the constructor.
        this.resources = activity.getResources();
    }

    @Override
    public int getCount() {
        return keys.length;
    }

    @Override
    public Object getItem(int arg0) {
        // There is no bounds check, so a position outside 0 to 11 throws
        // ArrayIndexOutOfBoundsException.
        return keys[arg0];
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each cell is built once as a 50 dp square gray-circle TextView with white centred text,
        // and a reused cell gets this position's key. Keypad listeners cast cells to TextView.
        if (convertView== null) {
            TextView keyItemView = new TextView(activity);
            keyItemView.setLayoutParams(new AbsListView.LayoutParams(DensityUtil.dpToPx(activity, 50F), DensityUtil.dpToPx(activity, 50F)));
            keyItemView.setBackgroundResource(R.drawable.shape_circle_gray);
            keyItemView.setTextSize(14F);
            keyItemView.setTextColor(Color.WHITE);
            keyItemView.setGravity(Gravity.CENTER);
            convertView = keyItemView;
        }
        ((TextView) convertView).setText(keys[position]);
        return convertView;
    }

}
