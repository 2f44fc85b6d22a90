/*
 * Creates a MyNewSubscribeFragment_ instance, attaches the builder's argument bundle and returns
 * it as MyNewSubscribeFragment.
 */
package com.melvatra.zhima.fragment.userpage;

public class MyNewSubscribeFragmentBuilder extends
		org.androidannotations.api.builder.FragmentBuilder<MyNewSubscribeFragmentBuilder, MyNewSubscribeFragment> {

	public MyNewSubscribeFragment build() {
		MyNewSubscribeFragment_ fragment_ = new MyNewSubscribeFragment_();
		fragment_.setArguments(args);
		return fragment_;
	}

}
