/*
 * Builds a QuestionMainFragment_, attaches the arguments gathered by FragmentBuilder, and returns
 * it typed as QuestionMainFragment.
 */
package com.melvatra.zhima.fragment.main;

import org.androidannotations.api.builder.FragmentBuilder;

public class QuestionMainFragmentBuilder
    extends FragmentBuilder<QuestionMainFragmentBuilder, QuestionMainFragment> {
    public QuestionMainFragment build() {
        QuestionMainFragment_ frag = new QuestionMainFragment_();
        frag.setArguments(args);
        return frag;
    }
}
