/*
 * Forwards a click on a collect item's view to the CollectListener held by the owning
 * CollectAdapter, passing the Collect bound to that view.
 */
package com.melvatra.zhima.adapter;

import android.view.View;

import com.melvatra.zhima.bean.bean.Collect;

class CollectClickListener implements View.OnClickListener{

    final  CollectAdapter owner;
    final Collect collect;

    CollectClickListener(CollectAdapter owner, Collect collect)
    {
        this.owner = owner;
        this.collect= collect;
    }
    @Override
    public void onClick(View v) {
        owner.listener.onCollect(collect);
    }
}
