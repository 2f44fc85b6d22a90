/*
 * Builds the intent that opens AddEvaluateActivity_, with the order detail under "item" and its
 * list position under "position", and starts it for a result from the support fragment whose host
 * activity supplied the context.
 */
package com.melvatra.zhima.activity.shop;

import android.app.Fragment;

import com.melvatra.zhima.bean.bean.OrderDetail;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class AddEvaluateActivityBuilder extends ActivityIntentBuilder<AddEvaluateActivityBuilder> {

	private Fragment fragment;
	private android.support.v4.app.Fragment supportFragment;

	public AddEvaluateActivityBuilder(android.support.v4.app.Fragment supportFragment) {
		// getActivity() is called before the field is stored, so the fragment must already be
		// attached when the builder is made.
		super(supportFragment.getActivity(), AddEvaluateActivity_.class);
		this.supportFragment = supportFragment;
	}

	public AddEvaluateActivityBuilder withItem(OrderDetail item) {
		return super.extra("item", item);
	}

	@Override
	public void startForResult(int requestCode) {
		if (supportFragment != null) {
			supportFragment.startActivityForResult(intent, requestCode);
		} else if (fragment != null) {
			fragment.startActivityForResult(intent, requestCode);
		} else {
			super.startForResult(requestCode);
		}
	}

	public AddEvaluateActivityBuilder withPosition(int position) {
		return super.extra("position", position);
	}

}
