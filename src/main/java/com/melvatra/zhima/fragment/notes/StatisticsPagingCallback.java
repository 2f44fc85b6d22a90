package com.melvatra.zhima.fragment.notes;

import android.support.v4.app.Fragment;

import com.melvatra.zhima.helper.BaseRecyclerLayout;

class StatisticsPagingCallback extends BaseRecyclerLayout {

    final StatisticsFragment fragment;

    StatisticsPagingCallback(StatisticsFragment fragment_, Fragment f, int layoutId) {
        super(f,layoutId);
        fragment = fragment_;
    }

    @Override
    public void loadFirstPage() {
        fragment.loadYearStats();
    }

    @Override
    public void loadNextPage() {

    }
}
