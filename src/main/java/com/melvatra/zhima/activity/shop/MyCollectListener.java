/*
 * Connects the recycler layout's paging hooks to the collection screen: the first page calls
 * loadCollects(true) as a refresh, and each further page calls loadCollects(false).
 */
package com.melvatra.zhima.activity.shop;

import android.app.Activity;

import com.melvatra.zhima.helper.BaseRecyclerLayout;

class MyCollectListener extends BaseRecyclerLayout {
	final MyCollectActivity activity;
    
    MyCollectListener(MyCollectActivity activity, Activity context, int listLayoutResId) {
        super(context, listLayoutResId);
        this.activity = activity;
    }

    @Override
    public void loadFirstPage() {
        activity.loadCollects(true);
    }

    @Override
    public void loadNextPage() {
        activity.loadCollects(false);
    }
};
