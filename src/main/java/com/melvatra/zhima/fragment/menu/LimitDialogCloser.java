/*
 * Closes the fragment's restriction dialog when its close icon is tapped; does nothing if the
 * dialog was never built, is hidden, or was cleared on destroy.
 */
package com.melvatra.zhima.fragment.menu;

import android.view.View;
import android.view.View.OnClickListener;

class LimitDialogCloser implements OnClickListener {

	final LeftMenuFragment fragment;

	LimitDialogCloser(LeftMenuFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (fragment.limitDialog != null && fragment.limitDialog.isShowing()) {
			fragment.limitDialog.dismiss();
		}
	}

}
