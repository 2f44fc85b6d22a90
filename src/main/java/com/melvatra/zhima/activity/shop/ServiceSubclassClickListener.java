/*
 * Toggles the select flag of one service subclass when its cell is clicked, then tells the owning
 * grid adapter to redraw so the check image follows the new state.
 */
package com.melvatra.zhima.activity.shop;

import android.view.View;

import com.melvatra.zhima.bean.bean.ServiceSubclass;

class ServiceSubclassClickListener implements View.OnClickListener {
	final ServiceSubclassAdapter adapter;
    final ServiceSubclass subclass;
    
    ServiceSubclassClickListener(ServiceSubclassAdapter adapter, ServiceSubclass subclass) {
        this.adapter = adapter;
        this.subclass = subclass;
    }

    @Override
    public void onClick(View view) {
        if(subclass.isSelect()){
            subclass.setSelect(false);
        }else{
            subclass.setSelect(true);
        }
        adapter.notifyDataSetChanged();
    }
};
