/*
 * Relays each animation frame's value, which runs from 0 to 2, into the owning SecretTextView;
 * when hiding it passes 2 minus the value, so progress runs backward.
 */
package com.prilevex.amc.view;

import android.animation.ValueAnimator;

class SecretAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

	final SecretTextView owner;
	
	SecretAnimatorListener(SecretTextView ownerView) {
		this.owner = ownerView;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator param) {
		Float offset = (Float) param.getAnimatedValue();
		if(owner.isVisibleState){
			owner.applyProgress(offset);		
		}else{
			owner.applyProgress(2F-offset);
		}
	}
	
}
