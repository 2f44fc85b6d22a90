/*
 * Handles the 93 choice in the oil popup.
 */
package com.melvatra.zhima.adapter;

import android.view.View;

class Oil93ClickListener implements View.OnClickListener{

    final OilNoteAdapter adapter;

    Oil93ClickListener(OilNoteAdapter adapter)
    {
        this.adapter = adapter;
    }
    @Override
    public void onClick(View v) {
        // Set before dismissing, because dismissal runs OilPopupDismissListener, which maps 1 to
        // the 93 gasoline label.
        adapter.selectedOil = 1;
        adapter.popupWindow.dismiss();

    }
}
