/*
 * One listener is made per list item. A click opens the question detail screen from the adapter's
 * fragment activity, passing the id, nickname, avatar, car name and add time of the detail the
 * listener was built with.
 */
package com.melvatra.zhima.fragment.main;

import android.view.View;

import com.melvatra.zhima.activity.question.QuestionDetailActivity_;
import com.melvatra.zhima.bean.bean.QuestionMainDetail;

class QuestionItemClickListener2 implements View.OnClickListener {
    final QuestionMainListAdapter owner;
    final QuestionMainDetail detail;

    QuestionItemClickListener2(QuestionMainListAdapter owner, QuestionMainDetail detail) {
        this.owner = owner;
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        QuestionDetailActivity_.intentBuilder(owner.fragment.getActivity())
                .withQuestionId(detail.getFaq_id())
                .withUserName(detail.getMember_nickname())
                .withUserAvatar(detail.getMember_avatar())
                .withCarName(detail.getCar_name())
                .withUserAddTime(detail.getFaq_addtime())
                .start();
    }
}
