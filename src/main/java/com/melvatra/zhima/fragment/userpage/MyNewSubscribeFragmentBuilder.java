package com.melvatra.zhima.fragment.userpage;

public class MyNewSubscribeFragmentBuilder extends
		b.a.a.a.c<MyNewSubscribeFragmentBuilder, MyNewSubscribeFragment> {

	/**
	 * Returns a new MyNewSubscribeFragment_ with the builder's arguments.
	 */
	public MyNewSubscribeFragment a() {
		MyNewSubscribeFragment_ fragment_ = new MyNewSubscribeFragment_();
		fragment_.setArguments(a);
		return fragment_;
	}

}
