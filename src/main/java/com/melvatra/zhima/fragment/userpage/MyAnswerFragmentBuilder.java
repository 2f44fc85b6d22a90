/*
 * Creates the MyAnswerFragment_ subclass and attaches the Bundle of arguments gathered through
 * FragmentBuilder calls made before build.
 */
package com.melvatra.zhima.fragment.userpage;

import org.androidannotations.api.builder.FragmentBuilder;

/**
 * 开始构造Fragment.
 */
public class MyAnswerFragmentBuilder extends FragmentBuilder<MyAnswerFragmentBuilder, MyAnswerFragment> {

    @Override
    public MyAnswerFragment build() {
        MyAnswerFragment_ fragment_ = new MyAnswerFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }
}
