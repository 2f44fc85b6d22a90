/*
 * Copies each edit in a row's input into the NoteField at the position the row was bound to.
 * getItems then returns current input without reading the views. OilNoteAdapter removes a row's
 * old watcher when it rebinds, so one watcher writes to one position.
 */
package com.melvatra.zhima.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.melvatra.zhima.bean.bean.NoteField;

class ItemTextWatcher implements TextWatcher{

    final OilNoteAdapter adapter;
    int position;

    public ItemTextWatcher(OilNoteAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        // The same NoteField object is changed, and then stored again at its index.
        NoteField itemText = adapter.items.get(position);
        itemText.setContent(charSequence.toString());
        adapter.items.set(position, itemText);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
