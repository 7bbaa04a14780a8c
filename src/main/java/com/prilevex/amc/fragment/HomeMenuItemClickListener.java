/*
 * Routes taps on the home grid to feature screens by position. Before starting the screen, it
 * stores the position as the problem type and the item's label as its name in preferences.
 * Position 0 opens the type chooser, positions 1 to 5 open the level list, 6 opens games and 7
 * opens classes.
 */
package com.prilevex.amc.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.prilevex.amc.activity.GamesActivity;
import com.prilevex.amc.activity.KnowAbacusTypeChooseActivity;
import com.prilevex.amc.activity.LevelListActivity;
import com.prilevex.amc.activity.UserClassActivity;
import com.prilevex.amc.adapter.HomeGridAdapter;
import com.prilevex.amc.lib.PrefsUtils;
import com.prilevex.amc.util.Constants;

class HomeMenuItemClickListener implements AdapterView.OnItemClickListener {
    final HomeFragment fragment;
    final HomeGridAdapter adapter;

    HomeMenuItemClickListener(HomeFragment fragment, HomeGridAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> gridView, View view, int position, long id) {
        // Both preferences are written before any activity starts, so the opened screen can read
        // the chosen type and name.
        PrefsUtils.putInt2(fragment.getActivity(), Constants.tempProTypePref, position);
        PrefsUtils.putString2(fragment.getActivity(), Constants.tempProTypeNamePref, adapter.getItem(position).toString());

        switch (position) {
            case 0:
                fragment.startActivity(new Intent(fragment.getActivity(), KnowAbacusTypeChooseActivity.class));
                break;
            // Positions 1 to 5 share LevelListActivity; only the stored type tells them apart.
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                fragment.startActivity(new Intent(fragment.getActivity(), LevelListActivity.class));
                break;
            case 6:
                fragment.startActivity(new Intent(fragment.getActivity(), GamesActivity.class));
                break;
            case 7:
                fragment.startActivity(new Intent(fragment.getActivity(), UserClassActivity.class));
                break;
            // Any other position only updates preferences and opens nothing.
            default:
                break;
        }
    }

}
