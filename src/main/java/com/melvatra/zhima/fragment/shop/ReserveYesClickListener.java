/*
 * Handles the reservation popup's second option: it sets reserveFilter to "1", which fetchShops
 * sends as the reserve parameter, then closes the popup and reloads the list from the top.
 */
package com.melvatra.zhima.fragment.shop;

import android.view.View;

class ReserveYesClickListener implements View.OnClickListener {
    final ShopListFragment fragment;

    ReserveYesClickListener(ShopListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.reserveTextView.setText("可预约");
        fragment.reserveFilter = "1";
        fragment.getReservePopup().dismiss();
        fragment.listController.getRecyclerView().getLayoutManager().scrollToPosition(0);
        fragment.listController.refresh();
    }
}
