/*
 * Handles a pick on the letter bar. It scrolls the list to that letter's first brand and briefly
 * shows the letter in large type.
 */
package com.melvatra.zhima.fragment.userpage;

import android.view.View;

class LetterSelectHandler implements LetterSelectCallback {

    final BrandMainFragment fragment;

    LetterSelectHandler(BrandMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLetterSelected(int which) {
        int position = fragment.findPositionForLetter(fragment.brands, which);

        fragment.recyclerView.scrollToPosition(position);

        // which is an index into the 27-character alphabet string, so 0 shows 'A' and 26 shows
        // '#'.
        fragment.indicatorText.setText(String.valueOf("ABCDEFGHIJKLMNOPQRSTUVWXYZ#".charAt(which)));
        fragment.indicatorText.setVisibility(View.VISIBLE);
        fragment.indicatorText.postDelayed(new HideLetterTask(LetterSelectHandler.this), 500);
    }
}
