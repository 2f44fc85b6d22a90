/*
 * Lists the cities of the province at the activity's provinceIndex and re-reads provinces on every
 * call. Rows use the shared single-text layout and reuse a tagged CityViewHolder.
 */
package com.melvatra.zhima.activity.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melvatra.zhima.R;

class CityListAdapter extends BaseAdapter {
    final BreakRulesActivity activity;
    
    CityListAdapter(BreakRulesActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // provinceIndex must be within provinces, or List.get throws. A province with no cities
        // gives an empty list.
        return activity.provinces.get(activity.provinceIndex).getCitys().size();
    }

    @Override
    public Object getItem(int position) {
        return activity.provinces.get(activity.provinceIndex).getCitys().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CityViewHolder viewHolder = null;
        if(convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_break_rules, null);
            viewHolder = new CityViewHolder(this);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.item);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (CityViewHolder) convertView.getTag();
        }

        String name = activity.provinces.get(activity.provinceIndex).getCitys().get(position).getCity_name();
        viewHolder.nameView.setText(name);
        // A new listener is set on every bind, so a recycled row reports its current position and
        // name.
        viewHolder.nameView.setOnClickListener(new CityClickListener(this, position, name));
        return convertView;
    }
}
