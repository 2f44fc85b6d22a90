/*
 * Drives paging for the affice list. It asks afficeLoader for the first or next page number and
 * stores it as a string in afficePageNo, then calls loadList with true for the first page and
 * false for the next.
 */
package com.melvatra.zhima.fragment.main;

import android.app.Activity;

import com.melvatra.zhima.helper.BaseRecyclerLayout;

class PartyCountCallback extends BaseRecyclerLayout {
    final QuestionMainFragment fragment;

    PartyCountCallback(QuestionMainFragment fragment, Activity activity, int containerId) {
        super(activity, containerId);
        this.fragment = fragment;
    }

    @Override
    public void loadFirstPage() {
        fragment.afficePageNo = String.valueOf(fragment.afficeLoader.nextPageNumber(true));
        fragment.loadList(true);
    }

    @Override
    public void loadNextPage() {
        fragment.afficePageNo = String.valueOf(fragment.afficeLoader.nextPageNumber(false));
        fragment.loadList(false);
    }
}
