/*
 * Callback that LetterView fires with the index of the touched letter in its letter string.
 */
package com.melvatra.zhima.activity.common;

public interface LetterChangeListener {
    void onLetterSelected(int position);
}
