/*
 * Fills each row of the user's answer list from an AnswerList item: the question text with its
 * bracketed category tag coloured, the asker's avatar, name and time, and the text, time and
 * praise count of the item's first answer. Each bind attaches a fresh AnswerItemClickListener, so
 * a row always opens the item it currently shows.
 */
package com.melvatra.zhima.fragment.userpage;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.melvatra.zhima.R;
import com.melvatra.zhima.adapter.BaseListAdapter;
import com.melvatra.zhima.adapter.ViewHolder;
import com.melvatra.zhima.bean.bean.AnswerList;
import com.melvatra.zhima.util.StringUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

class AnswerAdapter extends BaseListAdapter<AnswerList> {

    /**
     * Read by AnswerItemClickListener to reach the Activity that starts the detail screen.
     */
    final MyAnswerFragment fragment;

    AnswerAdapter(MyAnswerFragment fragment, Context context, List data, int layoutId) {
        super(context, data, layoutId);
        this.fragment = fragment;
    }

    @Override
    public void convert(ViewHolder holder, final AnswerList item, int position) {

        // For a two-character category name, '[' + name + '] ' fills indices 0 to 3, so the spans
        // below, which end at 4, colour exactly the bracketed tag and leave the space and the
        // question text plain.
        String category = "[" + item.getCategory_name() + "] " + item.getFaq_content();
        SpannableStringBuilder builder = new SpannableStringBuilder(category);
        // Each case colours the tag and then sets the text; the first two names share one colour.
        switch (item.getCategory_name()) {
            case "问答":
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#ff6816")), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.setText(R.id.tv_comment_content, builder);
                break;
            case "需求":
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#ff6816")), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.setText(R.id.tv_comment_content, builder);
                break;
            case "闲聊":
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#87bf00")), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.setText(R.id.tv_comment_content, builder);
                break;
            case "公告":
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0072bc")), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.setText(R.id.tv_comment_content, builder);
                break;
        }

        SimpleDraweeView portrait = (SimpleDraweeView) holder.getView(R.id.img_comment_guest);
        // Null for an empty avatar clears the image, so a recycled row does not keep another
        // member's picture.
        portrait.setImageURI(StringUtils.isEmpty(item.getMember_avatar()) ? null : Uri.parse(item.getMember_avatar()));

        holder.setText(R.id.tv_comment_guest, item.getMember_nickname());
        holder.setText(R.id.tv_comment_time, StringUtils.isEmpty(item.getFaq_addtime()) ? "" : item.getFaq_addtime());
        holder.setText(R.id.tv_answer_content, item.getAnwsers().get(0).getFaq_content());
        holder.setText(R.id.tv_item_answer_time, item.getAnwsers().get(0).getFaq_addtime());
        holder.setText(R.id.item_my_answer_praise, item.getAnwsers().get(0).getFaq_ding());

        holder.getView(R.id.ll_answer_item).setOnClickListener(new AnswerItemClickListener(this, item));

    }
}
