/*
 * Handles the 97 choice in the oil popup.
 */
package com.melvatra.zhima.adapter;

import android.view.View;

class Oil97ClickListener implements View.OnClickListener{

    final OilNoteAdapter adapter;

    Oil97ClickListener(OilNoteAdapter adapter)
    {
        this.adapter = adapter;
    }
    @Override
    public void onClick(View v) {
        // Set before dismissing, because dismissal runs OilPopupDismissListener, which maps 2 to
        // the 97 gasoline label.
        adapter.selectedOil = 2;
        adapter.popupWindow.dismiss();
    }
}
