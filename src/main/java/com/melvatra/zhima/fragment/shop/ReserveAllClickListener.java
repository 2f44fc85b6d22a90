/*
 * Handles the reservation popup's first option: it puts the label and reserveFilter back to their
 * initial values, closes the popup, and reloads the list from its top.
 */
package com.melvatra.zhima.fragment.shop;

import android.view.View;

class ReserveAllClickListener implements View.OnClickListener {
    final ShopListFragment fragment;

    ReserveAllClickListener(ShopListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.reserveTextView.setText("预约状态");
        fragment.reserveFilter = "";
        fragment.getReservePopup().dismiss();
        fragment.listController.getRecyclerView().getLayoutManager().scrollToPosition(0);
        fragment.listController.refresh();
    }
}
