/*
 * Shows each note type with its count. Tapping a row opens that type's log page, with the add mode
 * and user id given at construction.
 */
package com.melvatra.zhima.adapter;

import android.content.Context;

import com.melvatra.zhima.R;
import com.melvatra.zhima.bean.bean.NotesType;

import java.util.List;

/**
 * 爱车日志类型列表，点击类型进入该类型的日志页面
 */
public class NotesTypeAdapter extends BaseListAdapter<NotesType> {

    /**
     * Passed unchanged to every row's listener, so all rows open in the same mode and for the same
     * user.
     */
    boolean isAdd;
    String userId;

    public NotesTypeAdapter(Context context, List<NotesType> list, boolean isAdd, String userId) {
        super(context, list, R.layout.item_notes_type);
        this.isAdd = isAdd;
        this.userId = userId;
    }

    @Override
    public void convert(ViewHolder holder, NotesType type, int position) {
        holder.setText(R.id.tv_type_name, type.getType_name());
        // getNum fills the value column, next to the name.
        holder.setText(R.id.tv_type_value, type.getNum());
        holder.convertView.setOnClickListener(new NotesTypeItemClickListener(this, type));
    }
}
