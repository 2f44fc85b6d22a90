package com.melvatra.zhima.fragment.userpage;

public class MyQuestionFragmentBuilder extends b.a.a.a.c<MyQuestionFragmentBuilder, MyQuestionFragment> {

    /**
     * Returns a new MyQuestionFragment_ with the builder's arguments.
     */
    public MyQuestionFragment a() {
        MyQuestionFragment_ fragment_ = new MyQuestionFragment_();
        fragment_.setArguments(a);
        return fragment_;
    }

}
