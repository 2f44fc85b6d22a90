/*
 * Binds each QuestionMainDetail row of MyQuestionFragment's list: a title with a coloured category
 * prefix, the time, the reply and praise counts, and a MyQuestionItemClickListener holding the
 * row's item. It shows fewer fields than CarQuestionAdapter and uses different colours for the
 * same codes. "1" here gets the colour CarQuestionAdapter gives "3", "3" gets that adapter's
 * default colour, and only "2" matches.
 */
package com.melvatra.zhima.fragment.userpage;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.melvatra.zhima.R;
import com.melvatra.zhima.adapter.BaseListAdapter;
import com.melvatra.zhima.adapter.ViewHolder;
import com.melvatra.zhima.bean.bean.QuestionMainDetail;
import com.melvatra.zhima.util.StringUtils;

import java.util.List;

@SuppressWarnings("unchecked")
class MyQuestionAdapter extends BaseListAdapter<QuestionMainDetail> {

    final MyQuestionFragment fragment;

    MyQuestionAdapter(MyQuestionFragment fragment, Context context, List datas, int layoutId) {
        super(context, datas, layoutId);
        this.fragment = fragment;
    }

    @Override public void convert(ViewHolder holder, QuestionMainDetail item, int position) {
        // As in CarQuestionAdapter, the span covers indices 0 to 4, that is "[" and the next three
        // characters. A two-character category name fills exactly the bracketed prefix.
        String text = "[" + item.getCategory_name() + "] " + item.getFaq_content();
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // the bracketed category prefix is coloured by category
        switch (item.getFaq_category()) {
            case "3":
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0072bc")), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.setText(R.id.item_question_main_title, builder);
                break;
            case "2":
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#87bf00")), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.setText(R.id.item_question_main_title, builder);
                break;
            case "1":
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#ff6816")), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.setText(R.id.item_question_main_title, builder);
                break;
            // Any other category code adds no span and sets no title on this row.
            default:
                break;
        }

        // An empty time, reply count or praise count is shown as a blank string. setText returns
        // the holder, so the calls chain.
        holder.setText(R.id.item_question_main_time, StringUtils.isEmpty(item.getFaq_addtime())?"":item.getFaq_addtime())
                .setText(R.id.item_question_main_reply,StringUtils.isEmpty(item.getReply_num())?"":item.getReply_num())
                .setText(R.id.item_question_main_praise,StringUtils.isEmpty(item.getDing_num())?"":item.getDing_num());
        // The listener holds this row's item, so a tap opens the question the row currently shows.
        holder.getView(R.id.ll_item_in_user_center).setOnClickListener(new MyQuestionItemClickListener(this, item));
    }
}
