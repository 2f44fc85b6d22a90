/*
 * Builds the home page fragment as a HomepageFragment_ instance and hands it the arguments bundle
 * collected by the builder before returning it.
 */
package com.melvatra.zhima.fragment.main;

import org.androidannotations.api.builder.FragmentBuilder;

public class HomepageFragmentBuilder extends
		FragmentBuilder<HomepageFragmentBuilder, HomepageFragment> {

	@Override
	public HomepageFragment build() {
		HomepageFragment_ fragment = new HomepageFragment_();
		fragment.setArguments(this.args);
		return fragment;
	}

}
