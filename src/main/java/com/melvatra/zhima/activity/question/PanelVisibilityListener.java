/*
 * Supplies the paging hooks of a BaseRecyclerLayout for the answer list: the first page shows the
 * refresh spinner and asks the activity for answers with true, and the next page stops the spinner
 * and asks with false.
 */
package com.melvatra.zhima.activity.question;

import android.app.Activity;

import com.melvatra.zhima.helper.BaseRecyclerLayout;

class PanelVisibilityListener extends BaseRecyclerLayout {

    final QuestionDetailActivity activity;

    PanelVisibilityListener(QuestionDetailActivity activity, Activity context, int layoutId) {
        super(context, layoutId);
        this.activity = activity;
    }

    @Override
    public void loadFirstPage() {
        getRefreshLayout().setRefreshing(true);
        activity.loadAnswers(true);
    }

    @Override
    public void loadNextPage() {
        getRefreshLayout().setRefreshing(false);
        activity.loadAnswers(false);
    }
}
