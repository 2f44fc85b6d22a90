/*
 * Opens the question detail screen for one answer row, passing the question id and the asker's
 * nickname and avatar from the item captured at bind time; the adapter's owning fragment supplies
 * the Activity it starts from.
 */
package com.melvatra.zhima.fragment.userpage;

import android.view.View;

import com.melvatra.zhima.activity.question.QuestionDetailActivity_;
import com.melvatra.zhima.bean.bean.AnswerList;

class AnswerItemClickListener implements View.OnClickListener {

    final AnswerAdapter adapter;
    final AnswerList item;

    AnswerItemClickListener(AnswerAdapter adapter, AnswerList item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        QuestionDetailActivity_.intentBuilder(adapter.fragment.getActivity()).
                withQuestionId(item.getFaq_id()).withUserName(item.getMember_nickname()).
                withUserAvatar(item.getMember_avatar()).start();
    }


}
