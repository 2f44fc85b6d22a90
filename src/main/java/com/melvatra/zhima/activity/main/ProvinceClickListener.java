/*
 * Handles a tap on a province row. It selects that province, resets the city to the province's
 * first entry, shows the province, the city name and the city abbreviation, and closes the
 * province popup.
 */
package com.melvatra.zhima.activity.main;

import android.view.View;

class ProvinceClickListener implements View.OnClickListener {
    final ProvinceListAdapter adapter;
    final String province;
    final int position;
    
    ProvinceClickListener(ProvinceListAdapter adapter, int position, String province) {
        this.adapter = adapter;
        this.position = position;
        this.province = province;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.provinceIndex = position;
        // cityIndex is reset before the lookups below so it is valid for the new province. That
        // province must have at least one city.
        adapter.activity.cityIndex = 0;
        adapter.activity.provinceView.setText(province);
        adapter.activity.cityView.setText(adapter.activity.provinces.get(position).getCitys().get(adapter.activity.cityIndex).getCity_name());
        adapter.activity.shortCityView.setText(adapter.activity.provinces.get(adapter.activity.provinceIndex).getCitys().get(adapter.activity.cityIndex).getAbbr());
        adapter.activity.provincePopup.dismiss();
    }
}
