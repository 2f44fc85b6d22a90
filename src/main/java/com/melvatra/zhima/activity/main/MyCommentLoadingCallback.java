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
        MyCommentActivity.access$2500(activity, true);
    }

    @Override
    public void loadNextPage() {
        MyCommentActivity.access$2500(activity, false);
    }
}
