/*
 * Shows the app version in a label: showVersion joins the version name and code, so name 1.2 and
 * code 7 give text ending in "1.2 build 7". versionText must be set before showVersion runs.
 */
package com.melvatra.zhima.activity.settings;

import android.widget.TextView;

import com.melvatra.zhima.activity.BaseActivity;
import com.melvatra.zhima.util.AndroidUtils;

public class AboutActivity extends BaseActivity {

	protected TextView versionText;

	protected void showVersion() {
		String msg = "当前版本：" + AndroidUtils.getVersionName() + " build "
				+ AndroidUtils.getVersionCode();
		versionText.setText(msg);
	}

}
