/*
 * Reports the index of the letter picked on the side letter bar.
 */
package com.melvatra.zhima.fragment.userpage;

public interface LetterSelectCallback {

	void onLetterSelected(int which);

}
