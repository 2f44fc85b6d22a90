package com.melvatra.zhima.fragment.main;

import android.view.View;

import com.melvatra.zhima.activity.question.QuestionDetailActivity_;
import com.melvatra.zhima.bean.bean.QuestionMainDetail;

/**
 * Opens the question detail screen for one list item, passing the fields that screen shows before
 * it loads.
 */
class QuestionDetailClickListener implements View.OnClickListener{
    final QuestionMainAdapter2 adapter;
    final QuestionMainDetail questionMainDetail;
    QuestionDetailClickListener(QuestionMainAdapter2 adapter,QuestionMainDetail questionMainDetail){
        this.adapter = adapter;
        this.questionMainDetail = questionMainDetail;
    }
    
    @Override
    public void onClick(View v) {
        // Starts from the host fragment's activity, so the fragment must be attached when the row
        // is tapped.
        QuestionDetailActivity_.intentBuilder(adapter.homepage.getActivity())
                        .faqId(questionMainDetail.getFaq_id())
                        .memberNickname(questionMainDetail.getMember_nickname())
                        .memberAvatar(questionMainDetail.getMember_avatar())
                        .carName(questionMainDetail.getCar_name())
                        .faqAddtime(questionMainDetail.getFaq_addtime())
                        .start();
    }
}
