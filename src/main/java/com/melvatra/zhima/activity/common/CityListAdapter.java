/*
 * Feeds the activity's combined city list to the ListView and reuses row views through
 * CityViewHolder. Each row shows a city name. The first row of each initial group also shows a
 * header: the initial itself, or 热门城市 for hot cities, whose initial was set to '#'. Tapping a name
 * hands off to CityClickListener.
 */
package com.melvatra.zhima.activity.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melvatra.zhima.R;
import com.melvatra.zhima.bean.bean.City;

class CityListAdapter extends BaseAdapter {
    final SelectCityActivity activity;
    CityListAdapter(SelectCityActivity activity){
        this.activity = activity;
    }
    @Override
    public int getCount() {
        return activity.cities.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        CityViewHolder holder;
        // A new row is inflated only when the list offers no recycled view. The holder is stored
        // as the view's tag, so later binds skip the findViewById lookups.
        if (v==null) {
            v = LayoutInflater.from(activity).inflate(R.layout.item_select_city,null);
            holder = new CityViewHolder(this);
            holder.letterView = (TextView) v.findViewById(R.id.item_letter);
            holder.nameView = (TextView) v.findViewById(R.id.name);
            v.setTag(holder);
        }else{
            holder = (CityViewHolder) v.getTag();
        }
        //获取当前城市data
        final City ci = activity.cities.get(position);
        holder.nameView.setText(ci.getArea_name());
        // code is the char value of the initial's first character; for example 'B' gives 66, which
        // findCityIndex compares with each city's upper-cased initial.
        final int code = ci.getArea_fpy().charAt(0);
        //位置position是该首字母第一个城市的位置时，显示首字母并设上
        if (activity.findCityIndex(activity.cities,code)==position) {
            String pos = ci.getArea_fpy();
            if ("#".equals(pos)) {
                holder.letterView.setText("热门城市");
            }else{
                holder.letterView.setText(pos);
            }
            holder.letterView.setVisibility(View.VISIBLE);
        }else{
            holder.letterView.setVisibility(View.GONE);
        }
        // A fresh listener is set on every bind, so a recycled row always refers to the city it
        // now shows.
        holder.nameView.setOnClickListener(new CityClickListener(this,ci));
        return v;
    }
}
