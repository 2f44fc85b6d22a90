/*
 * Each click calls askQuestion on the held QuestionMainFragment_ and does nothing more.
 */
package com.melvatra.zhima.fragment.main;

import android.view.View;

class QuestionMainRefreshClickListener implements View.OnClickListener {
    final QuestionMainFragment_ fragment;

    QuestionMainRefreshClickListener(QuestionMainFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.askQuestion();
    }
}
