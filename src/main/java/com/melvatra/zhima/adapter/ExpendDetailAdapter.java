/*
 * Shows one row per expense type, with its name and its amount in 元.
 */
package com.melvatra.zhima.adapter;

import android.content.Context;

import com.melvatra.zhima.R;
import com.melvatra.zhima.bean.bean.NotesExpend;

import java.util.List;

/**
 * 消费统计>>各类型的消费金额
 */
public class ExpendDetailAdapter extends BaseListAdapter<NotesExpend> {

    public ExpendDetailAdapter(Context context, List<NotesExpend> list) {
        super(context, list, R.layout.item_notes_type);
    }

    @Override
    public void convert(ViewHolder holder, NotesExpend expend, int position) {
        holder.setText(R.id.tv_type_name, expend.getType_name());
        // The amount is joined to the text as it is, e.g. 12.5 becomes "12.5 元".
        holder.setText(R.id.tv_type_value, expend.getAmount() + " 元");
    }
}
