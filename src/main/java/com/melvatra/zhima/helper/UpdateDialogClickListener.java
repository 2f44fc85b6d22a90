/*
 * Handles the update dialog's button according to the update data's getIs_updata() value. "1" ends
 * the process after notifying analytics, "99" dismisses the dialog, and any other value leaves it
 * open.
 */
package com.melvatra.zhima.helper;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.melvatra.zhima.bean.bean.UpdateData;
import com.umeng.analytics.MobclickAgent;

class UpdateDialogClickListener implements View.OnClickListener{
	final UpdateManager owner;
	final UpdateData updateData;
	final Activity activity;
	final AlertDialog dialog;

	UpdateDialogClickListener(UpdateManager owner, UpdateData updateData, Activity activity, AlertDialog dialog){
		this.owner = owner;
		this.updateData = updateData;
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v){
		// getIs_updata() must not be null here, since equals is called on it.
		if (updateData.getIs_updata().equals("1")){
			MobclickAgent.onKillProcess(activity);
			System.exit(0);
		} else if (updateData.getIs_updata().equals("99")){
			dialog.dismiss();
		}
	}
}
