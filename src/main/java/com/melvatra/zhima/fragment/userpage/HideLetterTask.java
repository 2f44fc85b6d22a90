/*
 * Hides the big letter indicator that LetterSelectHandler shows, run half a second after each
 * letter pick.
 */
package com.melvatra.zhima.fragment.userpage;

import android.view.View;

class HideLetterTask implements Runnable {

    final LetterSelectHandler handler;

    HideLetterTask(LetterSelectHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.fragment.indicatorText.setVisibility(View.GONE);
    }
}
