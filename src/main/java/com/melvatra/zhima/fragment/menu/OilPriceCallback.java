/*
 * Passes each response delivered to onSuccess to LeftMenuFragment.updateOilPrice, which fills the
 * two fuel rows.
 */
package com.melvatra.zhima.fragment.menu;

import com.melvatra.zhima.bean.bean.OilPriceResult;
import com.melvatra.zhima.http.ResultCallback;

class OilPriceCallback extends ResultCallback<OilPriceResult> {

	final LeftMenuFragment fragment;

	OilPriceCallback(LeftMenuFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(OilPriceResult result) {
		fragment.updateOilPrice(result);
	}

}
