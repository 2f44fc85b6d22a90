/*
 * Connects RecyclerPresenter paging to StatisticsFragment: a first-page request reloads the
 * selected year's statistics, and a next-page request does nothing because all the data comes in
 * one reply.
 */
package com.melvatra.zhima.fragment.notes;

import android.support.v4.app.Fragment;

import com.melvatra.zhima.helper.BaseRecyclerLayout;

class StatisticsPagingCallback extends BaseRecyclerLayout {

    final StatisticsFragment fragment;

    StatisticsPagingCallback(StatisticsFragment fragment, Fragment f, int layoutId) {
        super(f,layoutId);
        this.fragment = fragment;
    }

    @Override
    public void loadFirstPage() {
        fragment.loadYearStats();
    }

    @Override
    public void loadNextPage() {

    }
}
