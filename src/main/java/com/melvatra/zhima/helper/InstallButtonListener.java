/*
 * On a click, starts installing ZhiMa.apk from the download directory, using the application
 * context of the activity held by the owning download callback.
 */
package com.melvatra.zhima.helper;

import android.view.View;

import com.melvatra.zhima.util.CacheUtils;
import com.melvatra.zhima.util.CallUtils;

class InstallButtonListener implements View.OnClickListener{
	final ApkDownloadCallback owner;

	InstallButtonListener(ApkDownloadCallback owner){
		this.owner = owner;
	}

	@Override
	public void onClick(View v){
		CallUtils.installApk(owner.activity.getApplicationContext(), CacheUtils.getDownloadDir().getAbsolutePath() + "/ZhiMa.apk");
	}
}
