/*
 * Binds each review record to a list row. A row shows the shop's avatar, name, verified label and
 * icon, hours and address, and five credit scores. It also shows the service class tags, the
 * review text and time, and the shop's reply if there is one. The reply block gets a coloured
 * prefix when present and is hidden otherwise. Clicking a row opens the reviewed shop through
 * EvaluateDetailClickListener. The adapter keeps the owning MyCommentActivity so rows can reach
 * its resources and its static tag helper.
 */
package com.melvatra.zhima.activity.main;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvatra.zhima.R;
import com.melvatra.zhima.adapter.BaseListAdapter;
import com.melvatra.zhima.adapter.ViewHolder;
import com.melvatra.zhima.bean.bean.EvaluateDetail;
import com.melvatra.zhima.util.StringUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

class EvaluateDetailAdapter extends BaseListAdapter<EvaluateDetail>
{

    final MyCommentActivity activity;

    EvaluateDetailAdapter(MyCommentActivity activity, Context context, List list, int layoutId)
    {
        super(context, list, layoutId);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder viewholder, EvaluateDetail evaluatedetail, int position)
    {
        ((SimpleDraweeView)viewholder.getView(R.id.img_evaluate_shop_avatar)).setImageURI(Uri.parse(evaluatedetail.getStore_label()));
        viewholder.setText(R.id.tv_shop_name, evaluatedetail.getStore_name());
        TextView authView = (TextView)viewholder.getView(R.id.auth);
        Drawable drawable;
        // Any value other than the string "1" takes the unverified branch, including null, since
        // "1".equals(null) is simply false.
        if ("1".equals(evaluatedetail.getStore_auth()))
        {
            authView.setText("\u5DF2\u8BA4\u8BC1");
            drawable = activity.getResources().getDrawable(R.drawable.dem_auth);
            // setCompoundDrawables draws the drawable at its current bounds. Without setting them
            // to the intrinsic size first, the icon would have zero size and not show. The else
            // branch repeats the same step for its own icon.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            authView.setCompoundDrawables(drawable, null, null, null);
        } else
        {
            authView.setText("\u672A\u8BA4\u8BC1");
            drawable = activity.getResources().getDrawable(R.drawable.dem_auth_no);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            authView.setCompoundDrawables(drawable, null, null, null);
        }
        viewholder.setText(R.id.tv_shop_work_time, evaluatedetail.getStore_working_time());
        viewholder.setText(R.id.tv_shop_address, evaluatedetail.getStore_address());
        viewholder.setText(R.id.service_credit, evaluatedetail.getService_credit());
        viewholder.setText(R.id.envoriment_credit, evaluatedetail.getEnvoriment_credit());
        viewholder.setText(R.id.master_credit, evaluatedetail.getMaster_credit());
        viewholder.setText(R.id.speed_credit, evaluatedetail.getSpeed_credit());
        viewholder.setText(R.id.profession_credit, evaluatedetail.getProfession_credit());
        // Filling the service class tags is left to a static helper on MyCommentActivity, which
        // gets this row's container and record.
        MyCommentActivity.fillClassTags(activity, (LinearLayout)viewholder.getView(R.id.ll_service_class_layout), evaluatedetail);
        viewholder.setText(R.id.tv_comment_time, evaluatedetail.getReview_addtime());
        viewholder.setText(R.id.tv_comment_content, evaluatedetail.getReview_content());
        LinearLayout replyLayout = (LinearLayout)viewholder.getView(R.id.merchant_reply);
        TextView replyContentView = (TextView)viewholder.getView(R.id.merchant_reply_content);
        TextView replyTimeView = (TextView)viewholder.getView(R.id.merchant_reply_time);
        // The reply block is hidden when there is no shop reply.
        if (StringUtils.isEmpty(evaluatedetail.getStore_reply()))
        {
            replyLayout.setVisibility(View.GONE);
        } else
        {
            // The prefix is five characters, which is why the colour span below runs from 0 to 5.
            // Changing the prefix means changing that end index as well, or the colour will cover
            // too little or spill into the reply.
            SpannableStringBuilder reply = new SpannableStringBuilder((new StringBuilder("\u5546\u5BB6\u56DE\u590D\uFF1A")).append(evaluatedetail.getStore_reply()).toString());
            // Only the prefix takes the primary colour.
            reply.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.colorPrimary)), 0, 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            replyContentView.setText(reply);
            replyTimeView.setText(evaluatedetail.getReply_addtime());
            // A recycled row that was hidden earlier is shown again here.
            replyLayout.setVisibility(View.VISIBLE);
        }
        // Each bind sets a new listener, replacing any one a recycled row still holds. A click
        // therefore always opens the shop of the record shown at that moment.
        viewholder.itemView.setOnClickListener(new EvaluateDetailClickListener(this, evaluatedetail));
    }
}
