/*
 * Runs a shop search when the keyboard's search action fires: it hides the soft keyboard, scrolls
 * back to the first row and refreshes, and fetchShops then reads the trimmed search text.
 */
package com.melvatra.zhima.fragment.shop;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.melvatra.zhima.util.AndroidUtils;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final ShopListFragment fragment;

    SearchEditorActionListener(ShopListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            View view = fragment.activity.getCurrentFocus();
            // When no view holds focus, the keyboard is left alone.
            if (view != null) {
                AndroidUtils.hideKeyboard(fragment.activity, view);
            }
            fragment.listController.getRecyclerView().getLayoutManager().scrollToPosition(0);
            fragment.listController.refresh();
        }
        // Returns false even after a search, so the editor still applies its default handling of
        // the action.
        return false;
    }
}
