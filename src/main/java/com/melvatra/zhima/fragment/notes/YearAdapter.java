/*
 * Fills the year dialog's rows with the year strings and gives each row a listener that holds its
 * year.
 */
package com.melvatra.zhima.fragment.notes;

import android.content.Context;

import com.melvatra.zhima.R;
import com.melvatra.zhima.adapter.BaseListAdapter;
import com.melvatra.zhima.adapter.ViewHolder;

import java.util.List;

class YearAdapter extends BaseListAdapter<String> {

    final StatisticsFragment fragment;

    YearAdapter(StatisticsFragment fragment,Context context, List<String> years, int layout){
        super(context, years, layout);
        this.fragment = fragment;
    }

    @Override
    public void convert(ViewHolder viewHolder, String year, int position) {
        viewHolder.setText(R.id.tv_sample, year);
        // The listener keeps the year text itself rather than the position, so it needs no lookup
        // back into the list.
        viewHolder.convertView.setOnClickListener(new YearClickListener(this,year));
    }
}
