/*
 * Shows an APK download's progress and result on the owner's shared action button, changing its
 * text, background, enabled state and click listener at each callback stage. The owner's
 * pendingState holds the last percentage shown, so onStart resets it before progress arrives.
 */
package com.melvatra.zhima.helper;

import android.app.Activity;

import com.melvatra.zhima.R;
import com.melvatra.zhima.http.ResultCallback;
import com.melvatra.zhima.util.CacheUtils;
import com.melvatra.zhima.util.CallUtils;
import com.melvatra.zhima.util.ToastUtil;
import com.squareup.okhttp.Request;

class ApkDownloadCallback extends ResultCallback<String>{
	final UpdateManager owner;
	final Activity activity;

	ApkDownloadCallback(UpdateManager owner, Activity activity){
		this.owner = owner;
		this.activity = activity;
	}

	@Override
	public void onStart(Request request) {
		super.onStart(request);
		owner.executeButton.setText("安装");
		owner.executeButton.setBackgroundResource(R.drawable.drawable_corner_color_primary);
		// Nothing can be installed while the package is still downloading.
		owner.executeButton.setEnabled(false);
		owner.executeButton.setOnClickListener(new InstallButtonListener(this));
		// A download started again after a failure shows its progress from the start.
		owner.pendingState = 0;
	}

	@Override
	public void onProgress(float progress){
		super.onProgress(progress);
		// Progress arrives as a fraction, so 0.425 becomes 42.
		int intProgress = (int) (progress * 100);
		// Redraws only when the percentage has risen more than one point since the last shown:
		// with 40 shown, 41 is skipped, while 42 is displayed and stored.
		if (intProgress - owner.pendingState > 1){
			owner.showDownloadProgress(activity, intProgress);
			owner.executeButton.setText(intProgress == 100 ? "下载完成.." : "下载中.." + intProgress + "%");
			owner.pendingState = intProgress;
		}
	}

	@Override
	public void onError(Request request, Exception e){
		super.onError(request, e);
		owner.executeButton.setBackgroundResource(R.drawable.drawable_corner_color_primary);
		owner.executeButton.setEnabled(true);
		// With the owner's download listener back in place, the next tap restarts the download.
		owner.executeButton.setOnClickListener(owner.downloadListener);
		ToastUtil.show(e.getMessage());
	}

	@Override
	public void onSuccess(String filePath){
		CallUtils.installApk(activity.getApplicationContext(), CacheUtils.getDownloadDir().getAbsolutePath() + "/ZhiMa.apk");
		owner.executeButton.setText("更新中..");
		owner.executeButton.setBackgroundResource(R.drawable.drawable_corner_border_background_white);
		// Once disabled, the button ignores taps while the system installer runs.
		owner.executeButton.setEnabled(false);
	}
}
