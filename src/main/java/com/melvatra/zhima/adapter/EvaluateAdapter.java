/*
 * Binds each Evaluate review into an item_comment row. The row shows the reviewer's avatar,
 * nickname, time and text, an optional store reply and five credit scores. The reply area shows
 * only when the review has one.
 */
package com.melvatra.zhima.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melvatra.zhima.R;
import com.melvatra.zhima.bean.bean.Evaluate;
import com.melvatra.zhima.util.StringUtils;

import java.util.List;

public class EvaluateAdapter extends BaseListAdapter<Evaluate> {

    /**
     * Kept only to resolve the primary color for the reply prefix.
     */
    private Context context;


    public EvaluateAdapter(Context context, List<Evaluate> list) {
        super(context, list, R.layout.item_comment);
        this.context = context;

    }

    @Override
    public void convert(final ViewHolder holder, Evaluate evaluate, int position) {

        holder.setImageUrl(R.id.portrait, evaluate.getFrom_member_avatar(), false);
        holder.setText(R.id.name, evaluate.getFrom_member_nickname());
        holder.setText(R.id.time, evaluate.getReview_addtime());
        holder.setText(R.id.comment, evaluate.getReview_content());
        FrameLayout reply_root = (FrameLayout) holder.getView(R.id.reply_root);
        TextView reply = (TextView) holder.getView(R.id.reply);
        // The row's views are recycled, so with no reply the area is hidden and the old text
        // cleared; otherwise a reply from a previous review could stay in the row.
        if (StringUtils.isEmpty(evaluate.getStore_reply())) {
            reply_root.setVisibility(View.GONE);
            reply.setText("");
        } else {
            reply_root.setVisibility(View.VISIBLE);
            // The fixed prefix is five characters long, which is why the span below runs from 0 to
            // 5.
            SpannableStringBuilder reply_style = new SpannableStringBuilder("商家回复：" + evaluate.getStore_reply());
            // Only the prefix gets the primary color. EXCLUSIVE_EXCLUSIVE keeps text inserted at
            // either edge from taking on the color.
            reply_style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            reply.setText(reply_style);

        }

        // The five scores go to fixed views score1 to score5 in this order: service, environment,
        // master, speed, profession.
        holder.setText(R.id.score1, evaluate.getService_credit());
        holder.setText(R.id.score2, evaluate.getEnvoriment_credit());
        holder.setText(R.id.score3, evaluate.getMaster_credit());
        holder.setText(R.id.score4, evaluate.getSpeed_credit());
        holder.setText(R.id.score5, evaluate.getProfession_credit());


    }


}
