/*
 * Connects BaseRecyclerLayout's paging hooks to MyQuestionFragment. The first-page hook calls
 * loadQuestions(true) and the next-page hook calls loadQuestions(false). The host fragment and
 * page size go to the base class.
 */
package com.melvatra.zhima.fragment.userpage;

import android.support.v4.app.Fragment;

import com.melvatra.zhima.helper.BaseRecyclerLayout;

class MyQuestionRefreshListener extends BaseRecyclerLayout{

    final MyQuestionFragment fragment;

    MyQuestionRefreshListener(MyQuestionFragment fragment, Fragment host, int pageSize) {
        super(host, pageSize);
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
