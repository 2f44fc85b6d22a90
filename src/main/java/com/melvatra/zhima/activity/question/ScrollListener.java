/*
 * Closes the reply bar when the user starts dragging the answer list: the answer button returns
 * and the reply bar is hidden, undoing what ReplyClickListener shows. Other scroll states and
 * scroll offsets change nothing.
 */
package com.melvatra.zhima.activity.question;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class ScrollListener extends RecyclerView.OnScrollListener {

    final QuestionDetailActivity activity;

    ScrollListener(QuestionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            activity.answerButton.setVisibility(View.VISIBLE);
            activity.repeatLayout.setVisibility(View.GONE);

        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
