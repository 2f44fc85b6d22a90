/*
 * Row click handler for MyQuestionAdapter. For a logged-in user it opens QuestionDetailActivity_
 * with the id, nickname, avatar, car name and add time of the item captured at bind time.
 * Otherwise it opens LoginActivity_. Both screens start from the activity of the adapter's
 * fragment.
 */
package com.melvatra.zhima.fragment.userpage;

import android.view.View;

import com.melvatra.zhima.activity.login.LoginActivity_;
import com.melvatra.zhima.activity.question.QuestionDetailActivity_;
import com.melvatra.zhima.bean.bean.QuestionMainDetail;
import com.melvatra.zhima.util.UserSession;

class MyQuestionItemClickListener implements View.OnClickListener{
    final QuestionMainDetail detail;
    final MyQuestionAdapter adapter;

    MyQuestionItemClickListener(MyQuestionAdapter adapter, QuestionMainDetail detail) {
        this.adapter = adapter;
        this.detail = detail;
    }

    @Override public void onClick(View v) {
        // The login state is checked on each click rather than at bind time, so it reflects a
        // login made after the row was shown.
        if(UserSession.isLoggedIn()) {
            QuestionDetailActivity_.intentBuilder(adapter.fragment.getActivity())
                    .withQuestionId(detail.getFaq_id())
                    .withUserName(detail.getMember_nickname())
                    .withUserAvatar(detail.getMember_avatar())
                    .withCarName(detail.getCar_name())
                    .withUserAddTime(detail.getFaq_addtime()).start();
        } else {
            LoginActivity_.createBuilder(adapter.fragment.getActivity()).start();
        }
    }
}
