/*
 * Opens the question detail screen when a question row is clicked, giving it the item's question
 * id, nickname, avatar, car name and add time through the activity's intent builder.
 */
package com.melvatra.zhima.fragment.main;

import android.view.View;

import com.melvatra.zhima.activity.question.QuestionDetailActivity_;
import com.melvatra.zhima.bean.bean.QuestionMainDetail;

class QuestionDetailClickListener implements View.OnClickListener{
    final QuestionMainAdapter2 adapter;
    final QuestionMainDetail questionMainDetail;
    QuestionDetailClickListener(QuestionMainAdapter2 adapter,QuestionMainDetail questionMainDetail){
        this.adapter = adapter;
        this.questionMainDetail = questionMainDetail;
    }
    
    @Override
    public void onClick(View v) {
        // The context is the activity of the adapter's homepage fragment; the car value sent is
        // car_name, not the car_name_ori that the row text is built from.
        QuestionDetailActivity_.intentBuilder(adapter.homepage.getActivity())
                        .withQuestionId(questionMainDetail.getFaq_id())
                        .withUserName(questionMainDetail.getMember_nickname())
                        .withUserAvatar(questionMainDetail.getMember_avatar())
                        .withCarName(questionMainDetail.getCar_name())
                        .withUserAddTime(questionMainDetail.getFaq_addtime())
                        .start();
    }
}
