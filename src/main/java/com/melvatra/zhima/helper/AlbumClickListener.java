/*
 * On a click, opens the photo album for the picker's activity and then closes the picker's bottom
 * popup.
 */
package com.melvatra.zhima.helper;

import android.view.View;

import com.melvatra.zhima.util.CallUtils;

class AlbumClickListener implements View.OnClickListener{
	final ImagePicker owner;

	AlbumClickListener(ImagePicker owner){
		this.owner = owner;
	}

	@Override
	public void onClick(View v){
		CallUtils.openAlbum(owner.activity);
		owner.popup.dismiss();
	}
}
