/*
 * The hub for account settings. It shows the current cache size, opens the screens for changing
 * the mobile, changing the password, feedback and about, confirms cache clearing with a dialog,
 * and logs out. mobile and memberName are forwarded as extras to the mobile-change and feedback
 * screens. setupViews needs clearCacheSize bound, and it builds the dialog that
 * showClearCacheDialog shows later.
 */
package com.melvatra.zhima.activity.settings;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.melvatra.zhima.activity.BaseActivity;
import com.melvatra.zhima.activity.MainActivity;
import com.melvatra.zhima.activity.login.LoginActivity_;
import com.melvatra.zhima.app.BaseApp;
import com.melvatra.zhima.util.CacheUtils;
import com.melvatra.zhima.util.StringUtils;
import com.melvatra.zhima.util.UserSession;

public class SettingsActivity extends BaseActivity {

	protected TextView clearCacheSize;
	protected String mobile;
	protected String memberName;

	/**
	 * Built once in setupViews, so showClearCacheDialog has to be called only after setupViews has
	 * run.
	 */
	private AlertDialog clearCacheDialog;

	private void buildClearCacheDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("是否要清除缓存？");
		builder.setPositiveButton("确定",
				new SettingsLogoutListener(this));

		builder.setNegativeButton("取消",
				new SettingsCancelListener(this));
		clearCacheDialog = builder.create();
	}

	final void updateCacheSize() {
		// Whatever text CacheUtils returns is what showClearCacheDialog later compares against
		// "0B".
		clearCacheSize.setText(CacheUtils.getCacheSize(this));
	}

	protected void setupViews() {
		updateCacheSize();
		buildClearCacheDialog();
	}

	protected void openUpdateMobile() {
		UpdateMobile1Activity_.builder(this).withMobile(mobile)
				.start();
	}

	protected void openUpdatePwd() {
		UpdatePwdActivity_.builder(this).start();
	}

	protected void openFeedback() {
		FeedbackActivity_.builder(this).withMobile(mobile)
				.withMemberName(memberName).start();
	}

	protected void showClearCacheDialog() {
		String cacheText = clearCacheSize.getText().toString();
		// The dialog opens only when the displayed size is non-empty and not exactly "0B": "1.2MB"
		// shows it, while "0B" or an empty label does nothing.
		if (!StringUtils.isEmpty(cacheText) && !"0B".equals(cacheText)) {
			clearCacheDialog.show();
		}
	}

	protected void openAbout() {
		AboutActivity_.builder(this).start();
	}

	/**
	 * Every activity is finished and the user id is cleared first; then MainActivity is started,
	 * and the login screen after it.
	 */
	protected void logout() {

		BaseApp.finishAllActivities();
		UserSession.setUserId("");
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
		LoginActivity_.createBuilder(this).start();
	}

}
