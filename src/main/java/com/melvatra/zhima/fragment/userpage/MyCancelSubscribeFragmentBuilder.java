/*
 * Creates a MyCancelSubscribeFragment_ instance, attaches the builder's argument bundle to it and
 * returns it typed as MyCancelSubscribeFragment.
 */
package com.melvatra.zhima.fragment.userpage;

public class MyCancelSubscribeFragmentBuilder extends
		org.androidannotations.api.builder.FragmentBuilder<MyCancelSubscribeFragmentBuilder, MyCancelSubscribeFragment> {

	public MyCancelSubscribeFragment build() {
		MyCancelSubscribeFragment_ fragment_ = new MyCancelSubscribeFragment_();
		fragment_.setArguments(args);
		return fragment_;
	}

}
