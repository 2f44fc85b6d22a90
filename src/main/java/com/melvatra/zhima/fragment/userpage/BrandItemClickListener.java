/*
 * Reports the tapped brand to the fragment's selection listener.
 */
package com.melvatra.zhima.fragment.userpage;

import android.view.View;

class BrandItemClickListener implements View.OnClickListener {

    final int position;

    final BrandAdapter adapter;

    BrandItemClickListener(BrandAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the tap is ignored.
        if (adapter.fragment.listener != null) {
            // The brand is looked up when the tap happens, by the position saved at bind time.
            adapter.fragment.listener.onBrandSelected(adapter.fragment.brands.get(position));
        }
    }
}
