/*
 * Feeds the details list from the activity's rules list. It reads that list on every call, so the
 * adapter shows whatever the activity holds at the next refresh. getView reuses rows through a
 * tagged view holder and fills each row with the rule's handled state, date, area, act, fine and
 * points.
 */
package com.melvatra.zhima.activity.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melvatra.zhima.R;
import com.melvatra.zhima.bean.bean.BreakRules;

class BreakRulesDetailsAdapter extends BaseAdapter {
    /**
     * Shared with the activity: rules must be non-null whenever the list asks for a count or a
     * row.
     */
    final BreakRulesDetailsActivity activity;
    
    BreakRulesDetailsAdapter(BreakRulesDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.rules.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.rules.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so they change when rules is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BreakRulesDetailsViewHolder viewHolder = null;
        // Only a fresh row is inflated and has its six text views looked up. A recycled row reuses
        // the holder stored as its tag.
        if(convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_break_rules_detials, null);
            viewHolder = new BreakRulesDetailsViewHolder(this);
            viewHolder.dealView = (TextView) convertView.findViewById(R.id.deal);
            viewHolder.dateView = (TextView) convertView.findViewById(R.id.date);
            viewHolder.addressView = (TextView) convertView.findViewById(R.id.address);
            viewHolder.detailsView = (TextView) convertView.findViewById(R.id.details);
            viewHolder.moneyView = (TextView) convertView.findViewById(R.id.money);
            viewHolder.fenView = (TextView) convertView.findViewById(R.id.fen);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (BreakRulesDetailsViewHolder) convertView.getTag();
        }
        
        BreakRules rules = activity.rules.get(position);
        String handled = rules.getHandled();
        // handled is compared as a string. "1" gives a handled label in green, "0" an unhandled
        // label in red, and anything else, null included, an unknown label in gray.
        if ("1".equals(handled)) {
            viewHolder.dealView.setText("已处理");
            viewHolder.dealView.setTextColor(activity.getResources().getColor(R.color.colorGreen));
        }else if("0".equals(handled)) {
            viewHolder.dealView.setText("未处理");
            viewHolder.dealView.setTextColor(activity.getResources().getColor(R.color.colorTextRed));
        }else {
            viewHolder.dealView.setText("未知");
            viewHolder.dealView.setTextColor(activity.getResources().getColor(R.color.colorTextGray));
        }
        viewHolder.dateView.setText(rules.getDate());
        viewHolder.addressView.setText(rules.getArea());
        viewHolder.detailsView.setText(rules.getAct());
        // String concatenation turns a null amount into the text null.
        viewHolder.moneyView.setText("罚款金额（元）" + rules.getMoney());
        viewHolder.fenView.setText("扣分" + rules.getFen());
        return convertView;
    }
}
