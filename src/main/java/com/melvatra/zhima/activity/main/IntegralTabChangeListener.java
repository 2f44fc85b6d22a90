/*
 * Switches the points screen between its log tab and its rules tab. It shows one container and
 * hides the other, and reloads the log whenever the log tab is picked.
 */
package com.melvatra.zhima.activity.main;

import android.view.View;
import android.widget.RadioGroup;

import com.melvatra.zhima.R;

class IntegralTabChangeListener implements android.widget.RadioGroup.OnCheckedChangeListener {

    final IntegralActivity activity;

    IntegralTabChangeListener(IntegralActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (checkedId) {
            // An id that belongs to neither tab changes nothing.
            default:
                break;

            case R.id.integral_record:
                activity.logContainer.setVisibility(View.VISIBLE);
                activity.rulesContainer.setVisibility(View.GONE);
                // Choosing the log tab always refreshes the list and scrolls back to the top, so
                // it opens on the newest first page rather than an old scroll position.
                activity.recyclerHelper.refresh();
                activity.recyclerHelper.getRecyclerView().scrollToPosition(0);
                break;

            case R.id.rating_rules:
                activity.rulesContainer.setVisibility(View.VISIBLE);
                activity.logContainer.setVisibility(View.GONE);
                break;
        }

    }
}
