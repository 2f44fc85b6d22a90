/*
 * Handles the diesel choice in the oil popup.
 */
package com.melvatra.zhima.adapter;

import android.view.View;

class DieselClickListener implements View.OnClickListener{

    final OilNoteAdapter adapter;

    DieselClickListener(OilNoteAdapter adapter)
    {
        this.adapter = adapter;
    }
    @Override
    public void onClick(View v) {
        // Set before dismissing, because dismissal runs OilPopupDismissListener, which reads
        // selectedOil; 3 selects the diesel label.
        adapter.selectedOil = 3;
        adapter.popupWindow.dismiss();
    }
}
