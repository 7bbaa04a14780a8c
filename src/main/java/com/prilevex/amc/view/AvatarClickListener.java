/*
 * Shows a fixed toast message, via the owning UserInfoView's context, whenever the view it listens
 * to is clicked.
 */
package com.prilevex.amc.view;

import android.view.View;

import com.prilevex.amc.lib.ToastUtil;

class AvatarClickListener implements View.OnClickListener{
	final UserInfoView owner;
	
	AvatarClickListener(UserInfoView ownerView){
		this.owner = ownerView;
	}

	@Override
	public void onClick(View v) {
		ToastUtil.showToast(owner.getContext(), "修改头像");
	}
	
}
