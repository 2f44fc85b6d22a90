/*
 * Shows or hides the homepage question list from a question response. A non-empty list makes the
 * list and its check-more layout visible and fills them; a null or empty list hides both.
 */
package com.melvatra.zhima.fragment.main;

import android.view.View;

import com.melvatra.zhima.bean.bean.QuestionMainDetail;
import com.melvatra.zhima.bean.result.QuestionMainData;
import com.melvatra.zhima.http.ResultCallback;

import java.util.ArrayList;

class HomepageQuestionCallback extends ResultCallback<QuestionMainData> {
    final HomepageFragment fragment;

    HomepageQuestionCallback(HomepageFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onSuccess(QuestionMainData result) {
        ArrayList<QuestionMainDetail> data = result.getData();
        if (data != null && data.size() > 0) {
            //更新UI
            fragment.questionList.setVisibility(View.VISIBLE);
            fragment.checkMoreLayout.setVisibility(View.VISIBLE);
            // The data goes to showQuestions before the fragment's adapter is attached to the
            // list.
            fragment.showQuestions(data);
            fragment.questionList.setAdapter(fragment.adapter);
        } else {
            fragment.questionList.setVisibility(View.GONE);
            fragment.checkMoreLayout.setVisibility(View.GONE);
        }
    }
}
