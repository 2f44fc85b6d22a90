/*
 * Fills each service-class row of the popup with its short name. Tapping a row posts that class as
 * message 11.
 */
package com.melvatra.zhima.adapter;

import android.content.Context;

import com.melvatra.zhima.R;
import com.melvatra.zhima.bean.bean.ServiceClass;

import java.util.List;

/**
 * 服务分类弹出框adapter，点击一项发出消息11
 */
public class ServiceClassAdapter extends BaseListAdapter<ServiceClass> {

    public ServiceClassAdapter(Context context, List<ServiceClass> list) {
        super(context, list, R.layout.item_single_textview_sample);
    }

    @Override
    public void convert(ViewHolder holder, ServiceClass serviceClass, int position) {
        holder.setText(R.id.tv_sample, serviceClass.getShort_name());
        // A new listener on every bind, so a recycled row posts the class it shows now.
        holder.convertView.setOnClickListener(new ServiceClassClickListener(serviceClass));
    }
}
