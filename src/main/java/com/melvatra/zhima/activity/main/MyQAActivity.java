/*
 * Fills the pager of BasePagerActivity with two tabs, the question fragment and then the answer
 * fragment. Each tab's title is set through simpleName before setFragments receives the list.
 */
package com.melvatra.zhima.activity.main;

import com.melvatra.zhima.activity.BasePagerActivity;
import com.melvatra.zhima.fragment.BaseFragment;
import com.melvatra.zhima.fragment.userpage.MyAnswerFragment;
import com.melvatra.zhima.fragment.userpage.MyAnswerFragment_;
import com.melvatra.zhima.fragment.userpage.MyQuestionFragment;
import com.melvatra.zhima.fragment.userpage.MyQuestionFragment_;

import java.util.ArrayList;

public class MyQAActivity extends BasePagerActivity {
    private MyQuestionFragment questionFragment;
    private MyAnswerFragment answerFragment;
    private ArrayList<BaseFragment> fragments;

    private void initFragments() {
        questionFragment = MyQuestionFragment_.newBuilder().build();
        answerFragment = MyAnswerFragment_.builder().build();

        questionFragment.simpleName = "我的提问";
        answerFragment.simpleName = "我的回答";
        fragments = new ArrayList<BaseFragment>();
        fragments.add(questionFragment);
        fragments.add(answerFragment);
        // The list order sets the tab order. Unlike MyOrderActivity, this activity selects no
        // starting tab.
        setFragments(fragments);

    }

    protected void initContent() {
        initFragments();
    }

}
