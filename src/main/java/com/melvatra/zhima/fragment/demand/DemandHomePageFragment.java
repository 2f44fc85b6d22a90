/*
 * Demand home screen. After view binding, initViews sets the title, attaches a click listener to
 * the message icon and builds the list fragment. onLazyLoad then shows that fragment in
 * R.id.container without animation, so the deferred load must run after initViews.
 */
package com.melvatra.zhima.fragment.demand;

import android.widget.ImageView;
import android.widget.TextView;

import com.melvatra.zhima.R;
import com.melvatra.zhima.fragment.BaseFragment;

public class DemandHomePageFragment extends BaseFragment {
	protected ImageView messageView;
	protected TextView titleView;

	private DemandListFragment listFragment;

	protected void initViews() {
		titleView.setText(R.string.require);
		messageView.setOnClickListener(new MessageClickListener(this));
		listFragment = DemandListFragment_.builder().build();
	}

	@Override
	protected void onLazyLoad() {
		super.onLazyLoad();
		switchFragment(R.id.container, listFragment, false);
	}
}
