/*
 * Builds the MyAlreadySubscribeFragment_ subclass rather than the plain class and hands it the
 * argument Bundle collected by FragmentBuilder, so callers get the lifecycle-wired fragment with
 * its arguments already set.
 */
package com.melvatra.zhima.fragment.userpage;

import org.androidannotations.api.builder.FragmentBuilder;

/**
 * 开始构造Fragment.
 */
public class MyAlreadySubscribeFragmentBuilder extends FragmentBuilder<MyAlreadySubscribeFragmentBuilder, MyAlreadySubscribeFragment> {

    @Override
    public MyAlreadySubscribeFragment build() {
        MyAlreadySubscribeFragment_ fragment_ = new MyAlreadySubscribeFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }
}
