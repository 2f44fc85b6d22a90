/*
 * Lists every province name from the activity's provinces and re-reads them on each call. Rows
 * reuse a tagged ProvinceViewHolder and the same single-text layout as the city list.
 */
package com.melvatra.zhima.activity.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melvatra.zhima.R;

class ProvinceListAdapter extends BaseAdapter {
    final BreakRulesActivity activity;
    
    ProvinceListAdapter(BreakRulesActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.provinces.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.provinces.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids and match the index that ProvinceClickListener writes to
        // provinceIndex.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProvinceViewHolder viewHolder = null;
        if(convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_break_rules, null);
            viewHolder = new ProvinceViewHolder(this);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.item);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ProvinceViewHolder) convertView.getTag();
        }

        String name = activity.provinces.get(position).getProvince();
        viewHolder.nameView.setText(name);
        // The listener is replaced on every bind, so a recycled row reports its current position
        // and name.
        viewHolder.nameView.setOnClickListener(new ProvinceClickListener(this, position, name));
        return convertView;
    }
}
