/*
 * Holds the label, input and required-star views of one item_note_detail row. They are looked up
 * once when the row is created, so each bindItem uses the fields directly.
 */
package com.melvatra.zhima.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melvatra.zhima.R;

public class NoteDetailViewHolder extends ViewHolder {


    public TextView label;
    public EditText valueInput;
    public TextView requiredStar;
    final OilNoteAdapter adapter;
    public NoteDetailViewHolder(OilNoteAdapter adapter,View itemView) {

        super(itemView);
        this.adapter = adapter;
        label = (TextView)itemView.findViewById(R.id.tv_name);
        valueInput = (EditText)itemView.findViewById(R.id.et_name);
        requiredStar = (TextView)itemView.findViewById(R.id.red_star);
    }

}
