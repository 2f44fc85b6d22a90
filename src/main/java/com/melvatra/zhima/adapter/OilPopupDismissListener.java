/*
 * When the oil popup closes, writes the label for the current selectedOil into the tapped row's
 * NoteField and its input. A value of -1 leaves the row unchanged.
 */
package com.melvatra.zhima.adapter;

import android.widget.PopupWindow;

import com.melvatra.zhima.bean.bean.NoteField;

class  OilPopupDismissListener implements PopupWindow.OnDismissListener{

    final OilFieldClickListener parent;
    OilPopupDismissListener(OilFieldClickListener parent)
    {
        this.parent = parent;
    }
    @Override
    public void onDismiss() {
        // The input is made focusable while its text is set, then set back to non-focusable, the
        // state bindItem gives the oils field.
        parent.holder.valueInput.setFocusableInTouchMode(true);
        parent.holder.valueInput.setFocusable(true);
        if (parent.adapter.selectedOil == 1) {
            NoteField item = parent.adapter.items.get(parent.position);
            item.setContent("93号汽油");
            parent.adapter.items.set(parent.position, item);
            // Setting the text also fires the row's ItemTextWatcher, which stores the same label
            // into the same field.
            parent.holder.valueInput.setText("93号汽油");
        }
        if (parent.adapter.selectedOil == 2) {
            NoteField item = parent.adapter.items.get(parent.position);
            item.setContent("97号汽油");
            parent.adapter.items.set(parent.position, item);
            parent.holder.valueInput.setText("97号汽油");
        }
        if (parent.adapter.selectedOil == 3) {
            NoteField item = parent.adapter.items.get(parent.position);
            item.setContent("柴油");
            parent.adapter.items.set(parent.position, item);
            parent.holder.valueInput.setText("柴油");
        }
        parent.holder.valueInput.setFocusableInTouchMode(false);
        parent.holder.valueInput.setFocusable(false);
    }
}
