/*
 * Handles restriction responses for LeftMenuFragment: it records whether data exists, shows or
 * clears a question-mark icon, and passes the result to both the number row and the dialog
 * details.
 */
package com.melvatra.zhima.fragment.menu;

import android.graphics.drawable.Drawable;

import com.melvatra.zhima.R;
import com.melvatra.zhima.bean.result.LimitResult;
import com.melvatra.zhima.http.ResultCallback;

class LimitCallback extends ResultCallback<LimitResult> {

	final LeftMenuFragment fragment;

	LimitCallback(LeftMenuFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(LimitResult result) {
		if (result.getData() == null) {
			fragment.hasLimit = false;
			fragment.limitIconText.setCompoundDrawables(null, null, null, null);
		} else {
			Drawable drawable = fragment.getResources().getDrawable(R.drawable.ic_question_mark);
			// setCompoundDrawables uses the drawable's bounds as given, so they are set to its
			// minimum size first.
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			fragment.limitIconText.setCompoundDrawables(null, null, drawable, null);
			fragment.hasLimit = true;
		}
		fragment.updateLimitNumber(result);
		fragment.showLimitDetails(result);
	}

}
