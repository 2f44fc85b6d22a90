/*
 * Opens the shared oil popup when a row's oils field is tapped.
 */
package com.melvatra.zhima.adapter;

import android.view.View;

import com.melvatra.zhima.util.AndroidUtils;

class OilFieldClickListener implements View.OnClickListener {

    final OilNoteAdapter adapter;
    final NoteDetailViewHolder holder;
    final int position;
    OilFieldClickListener(OilNoteAdapter adapter, NoteDetailViewHolder holder, int position)
    {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The keyboard is hidden first so it doesn't cover the bottom popup.
        AndroidUtils.hideKeyboard(adapter.context, holder.valueInput);
        if (!adapter.popupWindow.isShowing()) {
            adapter.popupWindow.show();
        }
        // The dismiss listener is replaced on every tap, so the pick is written to the row and
        // position tapped most recently.
        adapter.popupWindow.setOnDismissListener(new OilPopupDismissListener(this));

    }
}
