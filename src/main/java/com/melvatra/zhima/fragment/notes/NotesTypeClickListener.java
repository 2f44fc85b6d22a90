package com.melvatra.zhima.fragment.notes;

import android.view.View;

import com.melvatra.zhima.bean.bean.NotesType;

class NotesTypeClickListener implements View.OnClickListener{

    final NotesTypeAdapter adapter;
    final int position;

    NotesTypeClickListener(NotesTypeAdapter adp,int pos){
        adapter = adp;
        position = pos;
    }

    @Override
    public void onClick(View v) {
        adapter.fragment.logType = ((NotesType) adapter.fragment.typeList.get(position)).getLog_type();
        adapter.fragment.typeDialog.dismiss();
        ((NotesFragment)adapter.fragment).listPager.refresh();
    }
}
