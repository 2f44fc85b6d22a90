/*
 * States a load-more footer can show: loading, hidden, or all loaded.
 */
package com.melvatra.zhima.widget.recyclerview;

public interface LoadMoreController {
    void showLoading();

    void hideLoadMore();

    void showNoMore();
}
