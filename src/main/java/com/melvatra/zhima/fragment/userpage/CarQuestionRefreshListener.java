/*
 * Connects BaseRecyclerLayout's paging hooks to MyCarQuestionFragment. The first-page hook calls
 * loadQuestions(true) and the next-page hook calls loadQuestions(false). The activity and page
 * size go straight to the base class.
 */
package com.melvatra.zhima.fragment.userpage;

import android.app.Activity;

import com.melvatra.zhima.helper.BaseRecyclerLayout;

class CarQuestionRefreshListener extends BaseRecyclerLayout {

    final MyCarQuestionFragment fragment;

    CarQuestionRefreshListener(MyCarQuestionFragment fragment, Activity activity, int pageSize) {
        super(activity, pageSize);
        this.fragment = fragment;
    }

    @Override
    public void loadFirstPage() {
        fragment.loadQuestions(true);
    }

    @Override
    public void loadNextPage() {
        fragment.loadQuestions(false);
    }
}
