/*
 * Each click calls editCarInfo on the held QuestionMainFragment_ and does nothing more.
 */
package com.melvatra.zhima.fragment.main;

import android.view.View;

class QuestionMainAddClickListener implements View.OnClickListener {
    final QuestionMainFragment_ fragment;

    QuestionMainAddClickListener(QuestionMainFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.editCarInfo();
    }
}
