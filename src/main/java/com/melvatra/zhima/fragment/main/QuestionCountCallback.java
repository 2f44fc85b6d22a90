/*
 * Drives paging for the model list. It asks modelLoader for the first or next page number and
 * stores it as a string in modelPageNo, then calls loadList with true for the first page and false
 * for the next.
 */
package com.melvatra.zhima.fragment.main;

import android.app.Activity;

import com.melvatra.zhima.helper.BaseRecyclerLayout;

class QuestionCountCallback extends BaseRecyclerLayout {
    final QuestionMainFragment fragment;

    QuestionCountCallback(QuestionMainFragment fragment, Activity activity, int containerId) {
        super(activity, containerId);
        this.fragment = fragment;
    }

    @Override
    public void loadFirstPage() {
        fragment.modelPageNo = String.valueOf(fragment.modelLoader.nextPageNumber(true));
        fragment.loadList(true);
    }

    @Override
    public void loadNextPage() {
        fragment.modelPageNo = String.valueOf(fragment.modelLoader.nextPageNumber(false));
        fragment.loadList(false);
    }
}
