/*
 * Callback that receives the Collect item whose view was clicked.
 */
package com.melvatra.zhima.adapter;

import com.melvatra.zhima.bean.bean.Collect;

public interface CollectListener {

    void onCollect(Collect collect);
}
