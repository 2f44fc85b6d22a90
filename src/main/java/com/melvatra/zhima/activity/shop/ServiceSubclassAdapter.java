/*
 * Shows one service category's subclasses as grid cells, each with its name and a check image that
 * follows the subclass's select flag. Cells are recycled through a SubclassViewHolder, and each
 * bind attaches a listener that flips the flag on the shared subclass object and redraws this
 * grid.
 */
package com.melvatra.zhima.activity.shop;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvatra.zhima.R;
import com.melvatra.zhima.bean.bean.ServiceSubclass;

import java.util.List;

class ServiceSubclassAdapter extends BaseAdapter {
	final SubscribeServiceActivity activity;
    /**
     * The list is stored as passed, without a copy, so flags set here live on the caller's
     * objects.
     */
    private List<ServiceSubclass> services;
    
    public ServiceSubclassAdapter(SubscribeServiceActivity activity, List services) {
        this.activity = activity;
        this.services = services;
    }

    @Override
    public int getCount() {
        return services.size();
    }

    @Override
    public Object getItem(int position) {
        return services.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SubclassViewHolder holder;
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_service_subclass, null);
            holder = new SubclassViewHolder(this);
            holder.root = (FrameLayout) convertView.findViewById(R.id.root);
            holder.check = (ImageView) convertView.findViewById(R.id.check);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            convertView.setTag(holder);
        } else {
            holder = (SubclassViewHolder) convertView.getTag();
        }
        
        ServiceSubclass subclass = services.get(position);
        // The image is set in both branches so a recycled cell never keeps the previous item's
        // check state.
        if(subclass.isSelect()){
            holder.check.setImageResource(R.drawable.pur_cho_icon);
        }else{
            holder.check.setImageResource(R.drawable.per_no);
        }
        holder.name.setText(subclass.getSclass_name());
        // A new listener on every bind ties the root to this position's subclass and replaces the
        // one left over from reuse.
        holder.root.setOnClickListener(new ServiceSubclassClickListener(this, subclass));
        
        return convertView;
    }
}
