package com.melvatra.zhima.activity.main;

import android.app.Activity;

import com.melvatra.zhima.helper.BaseRecyclerLayout;

/**
 * Paging hooks for the comment list. True requests the first page and false requests the next
 * page.
 */
class MyCommentLoadingCallback extends BaseRecyclerLayout {

    final MyCommentActivity activity;

    MyCommentLoadingCallback(MyCommentActivity MyCommentactivity, Activity activity1, int i) {

        super(activity1, i);
        activity = MyCommentactivity;
    }

    @Override
    public void loadFirstPage() {
        activity.loadComments(true);
    }

    @Override
    public void loadNextPage() {
        activity.loadComments(false);
    }
}
