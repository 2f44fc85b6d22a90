/*
 * Shows each sub-model name as a single text row. It keeps the data callback that built it, so
 * click listeners can reach the owning fragment through callback.fragment.
 */
package com.melvatra.zhima.fragment.userpage;

import android.content.Context;

import com.melvatra.zhima.R;
import com.melvatra.zhima.adapter.BaseListAdapter;
import com.melvatra.zhima.adapter.ViewHolder;
import com.melvatra.zhima.bean.bean.SubCarModelDetail;

import java.util.List;

class SubModelAdapter extends BaseListAdapter<SubCarModelDetail> {

    final SubModelDataCallback callback;

    SubModelAdapter(SubModelDataCallback callback, Context context, List<SubCarModelDetail> mDatas, int mDefLayoutId) {
        super(context, mDatas, mDefLayoutId);
        this.callback = callback;
    }

    @Override
    public void convert(ViewHolder holder, SubCarModelDetail item, int position) {
        holder.setText(R.id.tv_sample, item.getCar_sub_model_name());

        // The position is fixed at bind time and is later looked up in the fragment's subModels
        // list.
        holder.getView(R.id.tv_sample).setOnClickListener(new SubModelClickListener(
                SubModelAdapter.this, position));
    }

}
