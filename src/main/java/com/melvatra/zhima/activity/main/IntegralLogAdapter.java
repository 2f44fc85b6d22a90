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
 * Each item is a single-entry map. The key is the date plus an index, and the value is the log
 * item.
 */
class IntegralLogAdapter extends BaseListAdapter<HashMap<String, IntegralLogitem>> {

    final IntegralActivity activity;

    IntegralLogAdapter(IntegralActivity Activity, Context context, List list, int i) {

        super(context, list, i);
        activity = Activity;
    }

    @Override
    public void convert(ViewHolder viewHolder, HashMap<String, IntegralLogitem> hashmap, int i) {
        // The key is the date plus a trailing index; the date header is only shown when it changes
        String s = hashmap.keySet().toString().substring(1, -1 + hashmap.keySet().toString().length());
        // Cutting one more character drops the single trailing index digit, leaving the date
        // "abc".
        String s1 = hashmap.keySet().toString().substring(1, -2 + hashmap.keySet().toString().length());
        // The first row always shows its date. Later rows hide the header when their date matches
        // the row above.
        if (i == 0) {
            viewHolder.getView(R.id.data_layout).setVisibility(View.VISIBLE);
            viewHolder.setText(R.id.data_textview, s1);
        } else {
            HashMap previous = (HashMap) getItem(i - 1);
            String s2 = previous.keySet().toString().substring(1, -2 + previous.keySet().toString().length());
            if (s2.equals(s1)) {
                viewHolder.getView(R.id.data_layout).setVisibility(View.GONE);
            } else {
                viewHolder.getView(R.id.data_layout).setVisibility(View.VISIBLE);
                viewHolder.setText(R.id.data_textview, s1);
            }
        }
        viewHolder.setText(R.id.time_text, ((IntegralLogitem) hashmap.get(s)).getLog_addtime());
        viewHolder.setText(R.id.item_text, ((IntegralLogitem) hashmap.get(s)).getLog_title());
        viewHolder.setText(R.id.count, ((IntegralLogitem) hashmap.get(s)).getPoints());
    }
}
