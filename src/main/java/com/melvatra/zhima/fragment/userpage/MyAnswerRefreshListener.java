/*
 * Adapts the presenter's paging hooks to MyAnswerFragment: a first-page request calls loadAnswers
 * with true, and a next-page request calls it with false.
 */
package com.melvatra.zhima.fragment.userpage;

import android.support.v4.app.Fragment;

import com.melvatra.zhima.helper.BaseRecyclerLayout;

class MyAnswerRefreshListener extends BaseRecyclerLayout {

    final MyAnswerFragment fragment;

    MyAnswerRefreshListener(MyAnswerFragment fragment, Fragment host, int id) {
        super(host, id);
        this.fragment = fragment;
    }

    @Override
    public void loadFirstPage() {
        fragment.loadAnswers(true);

    }

    @Override
    public void loadNextPage() {
        fragment.loadAnswers(false);
    }
}
