/*
 * Stores the tapped sub-model's id and name on the fragment, then reports them to the fragment's
 * model listener.
 */
package com.melvatra.zhima.fragment.userpage;

import android.view.View;

class SubModelClickListener implements View.OnClickListener {

    final SubModelAdapter adapter;

    final int position;

    SubModelClickListener(SubModelAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.callback.fragment.modelTitle = adapter.callback.fragment.subModels.get(position).getCar_sub_model_id();
        adapter.callback.fragment.modelSubtitle = adapter.callback.fragment.subModels.get(position).getCar_sub_model_name();

        // The name is passed as both the subtitle and the search name. The listener is not
        // null-checked, so it must be set before any tap.
        adapter.callback.fragment.listener.onModelSelected(adapter.callback.fragment.modelTitle,
                adapter.callback.fragment.modelSubtitle, adapter.callback.fragment.modelSubtitle);
    }
}
