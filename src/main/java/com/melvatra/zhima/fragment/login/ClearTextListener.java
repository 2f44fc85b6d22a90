/*
 * Click handler that empties the mobile-number field of the fragment reached through the watcher
 * it is given.
 */
package com.melvatra.zhima.fragment.login;

import android.view.View;

class ClearTextListener implements View.OnClickListener {
    final MobileTextWatcher wrapper;

    ClearTextListener(MobileTextWatcher wrapper) {
        this.wrapper = wrapper;
    }

    public void onClick(View view) {
        this.wrapper.fragment.mobileInput.setText("");
    }
}
