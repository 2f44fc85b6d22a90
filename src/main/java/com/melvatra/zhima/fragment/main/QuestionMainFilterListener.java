/*
 * Links a BaseRecyclerLayout's paging calls to QuestionMainFragment. Each call stores the next
 * page number from the fragment's contentLoader as a string, then calls loadList.
 */
package com.melvatra.zhima.fragment.main;

import android.app.Activity;

import com.melvatra.zhima.helper.BaseRecyclerLayout;

class QuestionMainFilterListener extends BaseRecyclerLayout{
    final QuestionMainFragment fragment;

    QuestionMainFilterListener(QuestionMainFragment fragment, Activity context, int recyclerId) {
        super(context, recyclerId);
        this.fragment = fragment;
    }

    @Override
    public void loadFirstPage() {
        // The same flag goes to both nextPageNumber and loadList: true here, false in
        // loadNextPage.
        fragment.contentPageNo = String.valueOf(fragment.contentLoader.nextPageNumber(true));
        fragment.loadList(true);
    }

    @Override
    public void loadNextPage() {
        fragment.contentPageNo = String.valueOf(fragment.contentLoader.nextPageNumber(false));
        fragment.loadList(false);
    }
}
