/*
 * Handles a tap on the capture option: opens the camera with the owner's activity and camera URI,
 * then dismisses the owner's popup.
 */
package com.melvatra.zhima.helper;

import android.view.View;

import com.melvatra.zhima.util.CallUtils;

class CaptureClickListener implements View.OnClickListener{
	final ImagePicker owner;

	CaptureClickListener(ImagePicker owner){
		this.owner = owner;
	}

	@Override
	public void onClick(View v){
		CallUtils.openCamera(owner.activity, owner.cameraUri);
		owner.popup.dismiss();
	}
}
