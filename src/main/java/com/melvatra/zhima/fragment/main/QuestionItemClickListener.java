/*
 * Click handler for one question row: it opens QuestionDetailActivity_ for the bound
 * QuestionMainDetail, and QuestionMainAdapter creates one for each row it binds.
 */
package com.melvatra.zhima.fragment.main;

import android.view.View;

import com.melvatra.zhima.activity.question.QuestionDetailActivity_;
import com.melvatra.zhima.bean.bean.QuestionMainDetail;

class QuestionItemClickListener implements View.OnClickListener {
    final QuestionMainAdapter adapter;
    final QuestionMainDetail detail;

    QuestionItemClickListener(QuestionMainAdapter adapter, QuestionMainDetail detail) {
        this.adapter = adapter;
        this.detail = detail;
    }

    @Override
    public void onClick(View view) {
        // Passes the question id along with the author's nickname and avatar, the car name and the
        // add time; the starting activity comes from the adapter's fragment at click time.
        QuestionDetailActivity_
                .intentBuilder(adapter.fragment.getActivity())
                .withQuestionId(detail.getFaq_id())
                .withUserName(detail.getMember_nickname())
                .withUserAvatar(detail.getMember_avatar())
                .withCarName(detail.getCar_name())
                .withUserAddTime(detail.getFaq_addtime())
                .start();
    }
}
