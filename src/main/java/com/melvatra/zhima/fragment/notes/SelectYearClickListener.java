/*
 * Shows the statistics year dialog when the year label is tapped; bindDetails attaches this
 * listener, and initView builds the dialog.
 */
package com.melvatra.zhima.fragment.notes;

import android.view.View;

class SelectYearClickListener implements View.OnClickListener{

    final StatisticsFragment fragment;

    SelectYearClickListener(StatisticsFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.yearDialog.show();
    }
}
