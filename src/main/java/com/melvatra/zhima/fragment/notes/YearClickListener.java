package com.melvatra.zhima.fragment.notes;

import android.view.View;

class YearClickListener implements View.OnClickListener{

    final YearAdapter adapter;
    final String year;

    YearClickListener(YearAdapter ya, String year_){
        adapter = ya;
        year = year_;
    }

    @Override
    public void onClick(View v) {
        adapter.fragment.year = year;
        adapter.fragment.yearText.setText(year + "年");
        adapter.fragment.yearDialog.dismiss();
        adapter.fragment.listPager.refresh();
    }
}
