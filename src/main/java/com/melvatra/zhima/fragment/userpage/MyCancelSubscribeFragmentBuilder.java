package com.melvatra.zhima.fragment.userpage;

public class MyCancelSubscribeFragmentBuilder extends
		b.a.a.a.c<MyCancelSubscribeFragmentBuilder, MyCancelSubscribeFragment> {

	/**
	 * Returns a new MyCancelSubscribeFragment_ carrying the builder's arguments bundle.
	 */
	public MyCancelSubscribeFragment a() {
		MyCancelSubscribeFragment_ fragment_ = new MyCancelSubscribeFragment_();
		fragment_.setArguments(a);
		return fragment_;
	}

}
