/*
 * Handles the question detail response. It copies the question's fields into
 * QuestionDetailActivity, fills the header views, and wires the avatar, name, picture and voice
 * controls. It then passes the answers and the total count to the activity's list update. The
 * listeners it creates keep this callback and reach the activity through its activity field.
 */
package com.melvatra.zhima.activity.question;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.melvatra.zhima.R;
import com.melvatra.zhima.bean.result.QuestionDetailData;
import com.melvatra.zhima.http.ResultCallback;
import com.melvatra.zhima.util.StringUtils;

class QuestionDetailCallback extends ResultCallback<QuestionDetailData> {

    final QuestionDetailActivity activity;

    /**
     * Passed unchanged to updateAnswerList together with the answers.
     */
    final boolean refresh;

    QuestionDetailCallback(QuestionDetailActivity activity, boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(QuestionDetailData result) {
        activity.questionType = result.getData().getMember_id();
        activity.questionLevel = result.getData().getFaq_category();
        activity.questionTitle = result.getData().getFaq_content();
        activity.categoryName = result.getData().getCategory_name();
        // With a total count of 5 the header reads "5人解答".
        String answerCount = result.getTotal_count() + "人解答";
        activity.carName = result.getData().getCar_name();
        activity.userNameView.setText(result.getData().getMember_nickname());
        // Any value other than "0", including an empty or null one, shows the woman icon.
        if ("0".equals(result.getData().getMember_sex())) {
            Drawable drawable = activity.getResources().getDrawable(R.drawable.male_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            activity.userNameView.setCompoundDrawables(null, null, drawable, null);
        } else {
            Drawable drawable = activity.getResources().getDrawable(R.drawable.woman_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            activity.userNameView.setCompoundDrawables(null, null, drawable, null);
        }

        String level = result.getData().getPoints_rank();
        // An empty rank hides the badge with GONE.
        if (level.length() > 0) {
            activity.levelView.setVisibility(View.VISIBLE);
            activity.levelView.setText(level);
        } else {
            activity.levelView.setVisibility(View.GONE);
        }
        activity.addTime = result.getData().getFaq_addtime();
        activity.answerCountView.setText(answerCount);
        activity.carModelView.setText(result.getData().getCar_name());
        activity.regTimeView.setText(result.getData().getFaq_addtime());
        activity.fillHeader();
        // replyTarget holds the audio address that AudioPlayClickListener downloads.
        activity.replyTarget = result.getData().getFaq_audio();
        activity.audioLength = result.getData().getAudio_length();
        // The avatar and the name lead to the author's page in the same way, and each listener
        // keeps the whole response.
        activity.avatarView.setOnClickListener(new NicknameClickListener(this, result));
        activity.userNameView.setOnClickListener(new AvatarClickListener(this, result));
        // A null or empty picture list leaves the picture row's visibility as it was.
        if (result.getData().getFaq_images() != null) {
            if (result.getData().getFaq_images().size() > 0) {
                activity.picRecycler.setVisibility(View.VISIBLE);
                activity.showPictures(result.getData().getFaq_images());
            }
        }
        activity.category = result.getData().getFaq_category();
        // With audio, the voice row is shown and the length gets two apostrophes, so 12 becomes
        // "12''".
        if (result.getData().getFaq_audio() != null && !StringUtils.isEmpty(result.getData().getFaq_audio())) {
            activity.voiceLayout.setVisibility(View.VISIBLE);
            activity.voiceTimeView.setText(activity.audioLength + "''");
        }
        // Set even without audio, since the listener ignores taps while replyTarget is empty.
        activity.playButton.setOnClickListener(new AudioPlayClickListener(this));

        activity.answers = result.getData().getAnswer();
        activity.updateAnswerList(result.getTotal_count(), refresh);
    }
}
