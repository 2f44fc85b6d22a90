/*
 * When a type row is tapped, sets that type as the log filter, closes the dialog and reloads the
 * list from page one; filterType is already 0, because opening this dialog set it.
 */
package com.melvatra.zhima.fragment.notes;

import android.view.View;


class NotesTypeClickListener implements View.OnClickListener{

    final NotesTypeAdapter adapter;
    final int position;

    NotesTypeClickListener(NotesTypeAdapter adapter,int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.fragment.logType = adapter.fragment.typeList.get(position).getLog_type();
        adapter.fragment.typeDialog.dismiss();
        adapter.fragment.listPager.refresh();
    }
}
