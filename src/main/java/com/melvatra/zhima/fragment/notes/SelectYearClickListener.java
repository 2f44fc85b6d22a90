package com.melvatra.zhima.fragment.notes;

import android.view.View;

class SelectYearClickListener implements View.OnClickListener{

    final StatisticsFragment fragment;

    SelectYearClickListener(StatisticsFragment sf){
        fragment = sf;
    }

    @Override
    public void onClick(View v) {
        fragment.yearDialog.show();
    }
}
