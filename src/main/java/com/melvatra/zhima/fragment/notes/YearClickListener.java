/*
 * When a year row is tapped, stores it as the selected year, shows it on the header label, closes
 * the dialog and reloads statistics for that year.
 */
package com.melvatra.zhima.fragment.notes;

import android.view.View;

class YearClickListener implements View.OnClickListener{

    final YearAdapter adapter;
    final String year;

    YearClickListener(YearAdapter adapter, String year){
        this.adapter = adapter;
        this.year = year;
    }

    @Override
    public void onClick(View v) {
        adapter.fragment.year = year;
        // The label gets the 年 suffix, so 2018 shows as 2018年.
        adapter.fragment.yearText.setText(year + "年");
        adapter.fragment.yearDialog.dismiss();
        adapter.fragment.listPager.refresh();
    }
}
