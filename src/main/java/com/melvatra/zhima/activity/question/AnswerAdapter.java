/*
 * Binds each answer row of a question's detail screen from a QuestionDetailAnswer: the rank badge,
 * the answer text with any quote, the nickname with a gender icon, the time, and the praise count
 * with an icon picked by the answer's enable flag and the avatar. Each row's reply, praise and
 * author controls get listeners that keep this adapter and the row's item. Through the activity
 * field they reach the owning QuestionDetailActivity and change its shared reply bar and fields.
 */
package com.melvatra.zhima.activity.question;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.melvatra.zhima.R;
import com.melvatra.zhima.adapter.BaseListAdapter;
import com.melvatra.zhima.adapter.ViewHolder;
import com.melvatra.zhima.bean.bean.QuestionDetailAnswer;
import com.melvatra.zhima.util.StringUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

class AnswerAdapter extends BaseListAdapter<QuestionDetailAnswer> {

    /**
     * The screen whose resources, reply bar and fields the row listeners act on.
     */
    final QuestionDetailActivity activity;

    AnswerAdapter(QuestionDetailActivity activity, Context context, List dataList, int itemLayoutId) {
        super(context, dataList, itemLayoutId);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, QuestionDetailAnswer item, int position) {
        String level = item.getPoints_rank();
        // An empty rank hides the badge with GONE, so it takes no space in the row.
        if (level.length() > 0) {
            holder.getView(R.id.level).setVisibility(View.VISIBLE);
            holder.setText(R.id.level, level);
        } else {
            holder.getView(R.id.level).setVisibility(View.GONE);
        }
        // Every bind writes these activity fields, so after a list pass they hold the values of
        // the last row bound.
        activity.questionId = item.getFaq_id();
        activity.userDisplayName = item.getMember_id();
        // A flag of "0" shows praise_icon; any other value, including null, shows que_ding_icon.
        if ("0".equals(item.getEnable_ding())) {
            Drawable drawable = activity.getResources().getDrawable(R.drawable.praise_icon);
            // setCompoundDrawables draws nothing for a drawable without bounds, so its natural
            // size is set first; the same holds for each icon below.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ((TextView) holder.getView(R.id.item_question_answer_praise)).setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = activity.getResources().getDrawable(R.drawable.que_ding_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ((TextView) holder.getView(R.id.item_question_answer_praise)).setCompoundDrawables(drawable, null, null, null);
        }

        // With a quote, the text becomes the quote in orange brackets followed by the answer, so
        // quote "abc" and content "ok" render as "[ abc ] ok" with the bracketed part colored;
        // without a quote the plain content is shown and nothing is parsed as HTML.
        holder.setText(R.id.tv_item_answer_content, StringUtils.isEmpty(item.getFaq_quote()) ? item.getFaq_content() : Html.fromHtml("<font color=\"#ffa535\">" +
                "[ "+ item.getFaq_quote() +" ] " +
                "</font>" +item.getFaq_content()));
        holder.setText(R.id.tv_repeat_user_name, item.getMember_nickname());
        holder.setText(R.id.tv_item_answer_time, item.getFaq_addtime());
        holder.setText(R.id.item_question_answer_praise, item.getFaq_ding());
        // Sex "0" puts the male icon to the right of the nickname; other values get the woman
        // icon.
        if (item.getMember_sex().equals("0")) {
            Drawable drawable = activity.getResources().getDrawable(R.drawable.male_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ((TextView) holder.getView(R.id.tv_repeat_user_name)).setCompoundDrawables(null, null, drawable, null);
        } else {
            Drawable drawable = activity.getResources().getDrawable(R.drawable.woman_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ((TextView) holder.getView(R.id.tv_repeat_user_name)).setCompoundDrawables(null, null, drawable, null);
        }

        ((SimpleDraweeView) holder.getView(R.id.img_avatar_in_answer)).setImageURI(Uri.parse(StringUtils.isEmpty(item.getMember_avatar()) ? "" : item.getMember_avatar()));
        // The reply listener keeps this adapter and item so it can point the activity's shared
        // send button at this answer.
        holder.getView(R.id.btn_item_repeat_answer).setOnClickListener(new ReplyClickListener(this, item));
        // The praise listener also gets this row's holder and position.
        holder.getView(R.id.item_question_answer_praise).setOnClickListener(new PraiseClickListener(this, item, holder, position));
        // 点击回答者头像或昵称,进入其会员详情
        holder.getView(R.id.ll_answer_member_detail).setOnClickListener(new AuthorClickListener(this, item));
    }
}
