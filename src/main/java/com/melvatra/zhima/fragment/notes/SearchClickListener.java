/*
 * Passes clicks on its view to StatisticsFragment's onBackClick, which sends event 12 and finishes
 * the activity.
 */
package com.melvatra.zhima.fragment.notes;

import android.view.View;

class SearchClickListener implements View.OnClickListener{

    final StatisticsFragment_ fragment;

    SearchClickListener(StatisticsFragment_ fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onBackClick();
    }
}
