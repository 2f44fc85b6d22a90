/*
 * Fills the type dialog's rows with each type name and gives every row a click listener that holds
 * its position.
 */
package com.melvatra.zhima.fragment.notes;

import android.content.Context;

import com.melvatra.zhima.R;
import com.melvatra.zhima.adapter.BaseListAdapter;
import com.melvatra.zhima.adapter.ViewHolder;
import com.melvatra.zhima.bean.bean.NotesType;

import java.util.List;

/**
 * 记事台>>笔记类型adapter
 */
class NotesTypeAdapter extends BaseListAdapter<NotesType>{

    /**
     * Kept so the row listeners can reach the fragment's filter fields and dialog.
     */
    final NotesFragment fragment;

    NotesTypeAdapter(NotesFragment fragment,Context context, List<NotesType> datas, int layout){
        super(context, datas, layout);
        this.fragment = fragment;
    }

    @Override
    public void convert(ViewHolder viewHolder, NotesType data, int position) {
        viewHolder.setText(R.id.tv_sample, data.getType_name());
        // The position works as an index into fragment.typeList because showTypeDialog builds this
        // adapter from that same list.
        viewHolder.convertView.setOnClickListener(new NotesTypeClickListener(this,position));
    }
}
