/*
 * Ties the reviews recycler layout to MyCommentActivity. First-page and next-page requests both go
 * to loadEvaluates, which tells them apart by a flag.
 */
package com.melvatra.zhima.activity.main;

import android.app.Activity;

import com.melvatra.zhima.helper.BaseRecyclerLayout;

class MyCommentLoadingCallback extends BaseRecyclerLayout {

    final MyCommentActivity activity;

    MyCommentLoadingCallback(MyCommentActivity activity, Activity context, int layoutId) {

        super(context, layoutId);
        this.activity = activity;
    }

    @Override
    public void loadFirstPage() {
        // true marks a refresh, so the list is rebuilt from the first page.
        MyCommentActivity.loadEvaluates(activity, true);
    }

    @Override
    public void loadNextPage() {
        // false marks a paging load that follows the items already shown.
        MyCommentActivity.loadEvaluates(activity, false);
    }
}
