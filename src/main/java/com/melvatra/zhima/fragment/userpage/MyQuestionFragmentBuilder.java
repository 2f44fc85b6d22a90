/*
 * Creates a MyQuestionFragment_ instance, attaches the builder's argument bundle and returns it as
 * MyQuestionFragment.
 */
package com.melvatra.zhima.fragment.userpage;

public class MyQuestionFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<MyQuestionFragmentBuilder, MyQuestionFragment> {

    public MyQuestionFragment build() {
        MyQuestionFragment_ fragment_ = new MyQuestionFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

}
