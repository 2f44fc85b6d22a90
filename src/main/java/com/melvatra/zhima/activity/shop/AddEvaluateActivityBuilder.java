package com.melvatra.zhima.activity.shop;

import android.app.Fragment;

import com.melvatra.zhima.bean.bean.OrderDetail;

import b.a.a.a.a_2;

public class AddEvaluateActivityBuilder extends a_2<AddEvaluateActivityBuilder> {

	private Fragment fragment;
	private android.support.v4.app.Fragment supportFragment;

	public AddEvaluateActivityBuilder(android.support.v4.app.Fragment fragment) {
		super(fragment.getActivity(), AddEvaluateActivity_.class);
		supportFragment = fragment;
	}

	public AddEvaluateActivityBuilder withItem(OrderDetail item) {
		return super.a("item", item);
	}

	@Override
	public void a(int requestCode) {
		if (supportFragment != null) {
			supportFragment.startActivityForResult(b, requestCode);
		} else if (fragment != null) {
			fragment.startActivityForResult(b, requestCode);
		} else {
			super.a(requestCode);
		}
	}

	public AddEvaluateActivityBuilder withPosition(int position) {
		return super.a("position", position);
	}

}
