/*
 * Switches the question screen between three tabs. Each known radio id shows one of the content,
 * model and affice layouts and hides the other two, then sets listType, refreshes that tab's
 * loader and scrolls its list to the top.
 */
package com.melvatra.zhima.fragment.main;

import android.view.View;
import android.widget.RadioGroup;

import com.melvatra.zhima.R;

class QuestionTabCheckListener implements RadioGroup.OnCheckedChangeListener {
    final QuestionMainFragment fragment;

    QuestionTabCheckListener(QuestionMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An id other than these three leaves the layouts, listType and loaders unchanged.
        switch (checkedId) {
            case R.id.rb_question_notice:
                fragment.contentLayout.setVisibility(View.GONE);
                fragment.modelLayout.setVisibility(View.GONE);
                fragment.afficeLayout.setVisibility(View.VISIBLE);
                // The notice tab maps to listType 2, the all tab to 0 and the party tab to 1.
                fragment.listType = 2;
                fragment.afficeLoader.refresh();
                // Scrolling to position 0 brings the shown list back to its first item even if it
                // kept an earlier scroll offset.
                fragment.afficeLoader.getRecyclerView().scrollToPosition(0);
                break;
            case R.id.rb_question_all:
                fragment.contentLayout.setVisibility(View.VISIBLE);
                fragment.modelLayout.setVisibility(View.GONE);
                fragment.afficeLayout.setVisibility(View.GONE);
                fragment.listType = 0;
                fragment.contentLoader.refresh();
                fragment.contentLoader.getRecyclerView().scrollToPosition(0);
                break;
            case R.id.rb_question_party:
                fragment.contentLayout.setVisibility(View.GONE);
                fragment.modelLayout.setVisibility(View.VISIBLE);
                fragment.afficeLayout.setVisibility(View.GONE);
                fragment.listType = 1;
                fragment.modelLoader.refresh();
                fragment.modelLoader.getRecyclerView().scrollToPosition(0);
                break;
        }
    }
}
