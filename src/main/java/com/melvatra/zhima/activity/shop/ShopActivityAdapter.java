/*
 * Feeds the details screen's list of shop activities into a list view. Each row shows the first
 * logo, the title and a date range, and a click opens that activity's details. The adapter reads
 * the screen's list on every call, so the count and the rows always reflect that list as it is
 * now.
 */
package com.melvatra.zhima.activity.shop;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvatra.zhima.R;
import com.melvatra.zhima.bean.bean.ShopActive;
import com.melvatra.zhima.util.DateUtils;
import com.facebook.drawee.view.SimpleDraweeView;

class ShopActivityAdapter extends BaseAdapter {

    final ShopDetailsActivity activity;

    ShopActivityAdapter(ShopDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.activities.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.activities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShopActivityViewHolder holder;
        // A row is inflated once and its child views are cached in a holder stored as the view's
        // tag. A recycled row reuses that holder instead of looking the views up again.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_shop_activity, null);
            holder = new ShopActivityViewHolder(this);
            holder.rootLayout = (LinearLayout) convertView.findViewById(R.id.ll_activity_root);
            holder.imageView = (SimpleDraweeView) convertView.findViewById(R.id.img_activity);
            holder.titleView = (TextView) convertView.findViewById(R.id.txt_activity_title);
            holder.timeView = (TextView) convertView.findViewById(R.id.txt_activity_time);
            convertView.setTag(holder);
        } else {
            holder = (ShopActivityViewHolder) convertView.getTag();
        }

        ShopActive item = activity.activities.get(position);
        // Only the first logo in the list is shown; an empty list clears the image.
        holder.imageView.setImageURI(item.getActivity_logo().isEmpty() ? null : Uri.parse(item.getActivity_logo().get(0)));
        holder.titleView.setText(item.getActivity_title());
        // Each timestamp is formatted, then cut to its first ten characters. A formatted string
        // shorter than ten characters throws StringIndexOutOfBoundsException.
        holder.timeView.setText("活动时间: " + DateUtils.formatTimestamp(item.getStart_date()).substring(0, 10) + " 至 " + DateUtils.formatTimestamp(item.getEnd_date()).substring(0, 10));
        // A new listener is set on every bind, so a recycled row always opens the item it now
        // shows.
        holder.rootLayout.setOnClickListener(new ShopActivityClickListener(this, item));
        return convertView;
    }
}
