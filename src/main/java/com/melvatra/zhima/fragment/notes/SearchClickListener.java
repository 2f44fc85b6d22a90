package com.melvatra.zhima.fragment.notes;

import android.view.View;

class SearchClickListener implements View.OnClickListener{

    final StatisticsFragment_ fragment;

    SearchClickListener(StatisticsFragment_ sf){
        fragment = sf;
    }

    @Override
    public void onClick(View v) {
        fragment.onBackClick();
    }
}
