/*
 * Handles a tap on a city row: stores the row's index as the activity's cityIndex, shows the city
 * name and closes the city popup. Index and name are fixed when the row is bound.
 */
package com.melvatra.zhima.activity.main;

import android.view.View;

class CityClickListener implements View.OnClickListener {
    final CityListAdapter adapter;
    final int position;
    final String cityName;
    
    CityClickListener(CityListAdapter adapter, int position, String cityName) {
        this.adapter = adapter;
        this.position = position;
        this.cityName = cityName;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.cityIndex = position;
        adapter.activity.cityView.setText(cityName);
        adapter.activity.cityPopup.dismiss();
    }
}
