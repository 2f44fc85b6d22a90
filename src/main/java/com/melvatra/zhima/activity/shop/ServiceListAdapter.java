/*
 * Lists a store's service categories, each row showing the category icon and name above a grid of
 * its subclasses. Rows are recycled through a ServiceViewHolder kept in the view tag, and each
 * bind gives the grid a new ServiceSubclassAdapter over that category's list.
 */
package com.melvatra.zhima.activity.shop;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melvatra.zhima.R;
import com.melvatra.zhima.bean.bean.ShopService;
import com.melvatra.zhima.widget.NoScrollGridView;
import com.facebook.drawee.view.SimpleDraweeView;

class ServiceListAdapter extends BaseAdapter {
	final SubscribeServiceActivity activity;
    
    ServiceListAdapter(SubscribeServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // Reads activity.services directly, so that list must be non-null whenever the adapter is
        // attached.
        return activity.services.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.services.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ServiceViewHolder holder;
        // Views are inflated and looked up only once for each new row; recycled rows reuse the
        // holder stored in the tag.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_provide_service, null);
            holder = new ServiceViewHolder(this);
            holder.icon = (SimpleDraweeView) convertView.findViewById(R.id.icon);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.grid = (NoScrollGridView) convertView.findViewById(R.id.down);
            convertView.setTag(holder);
        } else {
            holder = (ServiceViewHolder) convertView.getTag();
        }
        
        ShopService service = activity.services.get(position);
        holder.icon.setImageURI(Uri.parse(service.getSclass_icon()));
        holder.title.setText(service.getSclass_name());
        // A new adapter is built on every bind, so the check state must live in the
        // ServiceSubclass objects and not in the adapter.
        holder.grid.setAdapter(new ServiceSubclassAdapter(activity, service.getService()));
        
        return convertView;
    }
}
