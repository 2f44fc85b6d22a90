package com.melvatra.zhima.activity.main;

import android.content.Context;
import android.view.View;

import com.melvatra.zhima.R;
import com.melvatra.zhima.adapter.BaseListAdapter;
import com.melvatra.zhima.adapter.ViewHolder;
import com.melvatra.zhima.bean.bean.IntegralLogitem;

import java.util.HashMap;
import java.util.List;

/**
 * Each item is a single-entry map. The key is the date, '#' and an index, and the value is the
 * log item.
 */
class IntegralLogAdapter extends BaseListAdapter<HashMap<String, IntegralLogitem>> {

    final IntegralActivity activity;

    IntegralLogAdapter(IntegralActivity activity, Context context, List list, int layoutId) {

        super(context, list, layoutId);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder viewHolder, HashMap<String, IntegralLogitem> hashmap, int position) {
        // The key is the date, '#' and an index; the date header is only shown when it changes
        String key = hashmap.keySet().toString().substring(1, -1 + hashmap.keySet().toString().length());
        // Cutting at the last '#' drops the index, whatever its digits, leaving the date "abc".
        String date = hashmap.keySet().toString().substring(1, hashmap.keySet().toString().lastIndexOf('#'));
        // The first row always shows its date. Later rows hide the header when their date matches
        // the row above.
        if (position == 0) {
            viewHolder.getView(R.id.data_layout).setVisibility(View.VISIBLE);
            viewHolder.setText(R.id.data_textview, date);
        } else {
            HashMap<String, IntegralLogitem> previous = getItem(position - 1);
            String previousDate = previous.keySet().toString().substring(1, previous.keySet().toString().lastIndexOf('#'));
            if (previousDate.equals(date)) {
                viewHolder.getView(R.id.data_layout).setVisibility(View.GONE);
            } else {
                viewHolder.getView(R.id.data_layout).setVisibility(View.VISIBLE);
                viewHolder.setText(R.id.data_textview, date);
            }
        }
        viewHolder.setText(R.id.time_text, hashmap.get(key).getLog_addtime());
        viewHolder.setText(R.id.item_text, hashmap.get(key).getLog_title());
        viewHolder.setText(R.id.count, hashmap.get(key).getPoints());
    }
}
