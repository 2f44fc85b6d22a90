/*
 * On a click, asks UpdateManager to download the APK from the URL in the update data, for the
 * stored activity.
 */
package com.melvatra.zhima.helper;

import android.app.Activity;
import android.view.View;

import com.melvatra.zhima.bean.bean.UpdateData;

class ApkInstallClickListener implements View.OnClickListener{
	final UpdateManager owner;
	final Activity activity;
	final UpdateData updateData;

	ApkInstallClickListener(UpdateManager owner, Activity activity, UpdateData updateData){
		this.owner = owner;
		this.activity = activity;
		this.updateData = updateData;
	}

	@Override
	public void onClick(View v){
		owner.downloadApk(activity, updateData.getUrl());
	}
}
