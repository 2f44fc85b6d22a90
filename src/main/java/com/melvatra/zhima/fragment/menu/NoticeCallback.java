/*
 * Passes each response delivered to onSuccess to LeftMenuFragment.updateNotice, which fills the
 * four notice rows.
 */
package com.melvatra.zhima.fragment.menu;

import com.melvatra.zhima.bean.result.NoticeResult;
import com.melvatra.zhima.http.ResultCallback;

class NoticeCallback extends ResultCallback<NoticeResult> {

	final LeftMenuFragment fragment;

	NoticeCallback(LeftMenuFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(NoticeResult result) {
		fragment.updateNotice(result);
	}

}
