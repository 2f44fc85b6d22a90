package com.melvatra.zhima.fragment.userpage;

/**
 * Builds MyCarQuestionFragment_ with its arguments. withUserId adds the user under "userId".
 */
public class MyCarQuestionFragmentBuilder extends b.a.a.a.c<MyCarQuestionFragmentBuilder, MyCarQuestionFragment> {

    public MyCarQuestionFragment a() {
        MyCarQuestionFragment_ fragment_ = new MyCarQuestionFragment_();
        fragment_.setArguments(a);
        return fragment_;
    }

    public MyCarQuestionFragmentBuilder withUserId(String userId) {
        // The key must match the one the fragment reads its argument from.
        a.putString("userId", userId);
        return this;
    }
}
