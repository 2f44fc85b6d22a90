package com.melvatra.zhima.fragment.main;

import b.a.a.a.c;

/**
 * Builds the generated fragment subclass and hands it the collected arguments.
 */
public class QuestionMainFragmentBuilder
    extends c<QuestionMainFragmentBuilder, QuestionMainFragment> {
    public QuestionMainFragment a() {
        QuestionMainFragment_ frag = new QuestionMainFragment_();
        frag.setArguments(a);
        return frag;
    }
}
