/*
 * Creates a MyCarQuestionFragment_ carrying the builder's argument bundle. withUserId puts the
 * given id into that bundle under the key "userId" and returns the builder, so the calls chain.
 */
package com.melvatra.zhima.fragment.userpage;

public class MyCarQuestionFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<MyCarQuestionFragmentBuilder, MyCarQuestionFragment> {

    public MyCarQuestionFragment build() {
        MyCarQuestionFragment_ fragment_ = new MyCarQuestionFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public MyCarQuestionFragmentBuilder withUserId(String userId) {
        args.putString("userId", userId);
        return this;
    }
}
