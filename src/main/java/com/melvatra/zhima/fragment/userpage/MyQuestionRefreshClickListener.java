/*
 * Holds a MyQuestionFragment_ and calls its sendQuestion on every click, taking nothing from the
 * clicked view.
 */
package com.melvatra.zhima.fragment.userpage;

import android.view.View;

class MyQuestionRefreshClickListener implements View.OnClickListener {

    final MyQuestionFragment_ fragment;

    MyQuestionRefreshClickListener(MyQuestionFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.sendQuestion();
    }
}
