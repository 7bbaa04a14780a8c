/*
 * Opens GradeItemListActivity for the tapped grade, passing the ProblemGrade stored in the view's
 * tag and the user id held by GradeFragment.
 */
package com.prilevex.amc.fragment;

import android.content.Intent;
import android.view.View;

import com.prilevex.amc.activity.GradeItemListActivity;
import com.prilevex.amc.model.ProblemGrade;
import com.prilevex.amc.util.Constants;

class GradeItemClickListener implements View.OnClickListener {

    final GradeFragment fragment;

    GradeItemClickListener(GradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // A null userId is sent as -1, so the extra is always an int.
        fragment.startActivity(new Intent(fragment.getActivity(), GradeItemListActivity.class).putExtra(Constants.extraGradeInfo, (ProblemGrade) view.getTag()).putExtra(Constants.extraUserId, fragment.userId != null ? fragment.userId : -1));
    }
}
