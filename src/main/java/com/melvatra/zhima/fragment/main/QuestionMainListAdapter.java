/*
 * Fills one question-list row from a QuestionMainDetail using the same view ids as
 * QuestionMainAdapter, with a few differences in convert: the avatar loads through the
 * ViewHolder's setImageUrl, an empty or "0" sex picks the male icon, a car name without a colon
 * shows nothing, and row clicks go to QuestionItemClickListener2. The title coloring, counts, the
 * three image slots and the rank label are bound the same way in both adapters.
 */
package com.melvatra.zhima.fragment.main;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.melvatra.zhima.R;
import com.melvatra.zhima.adapter.BaseListAdapter;
import com.melvatra.zhima.adapter.ViewHolder;
import com.melvatra.zhima.bean.bean.QuestionMainDetail;
import com.melvatra.zhima.util.StringUtils;

import java.util.List;

class QuestionMainListAdapter extends BaseListAdapter<QuestionMainDetail> {

    /**
     * Supplies the Resources for the sex icons; the adapter itself goes to each row's
     * QuestionItemClickListener2.
     */
    final QuestionMainFragment fragment;

    QuestionMainListAdapter(QuestionMainFragment fragment, Context context,
                            List<QuestionMainDetail> sourceList, int layoutId) {
        super(context, sourceList, layoutId);
        this.fragment = fragment;
    }

    @Override
    public void convert(ViewHolder holder, QuestionMainDetail detail, int position) {
        // Only characters 0 to 3 get the category color, which covers the whole tag only for a
        // two-character name: "AB" gives "[AB] text" with "[AB]" colored.
        String title = "[" + detail.getCategory_name() + "]" + " " + detail.getFaq_content();
        SpannableStringBuilder builder = new SpannableStringBuilder(title);
        // A null faq_category makes the String switch throw NullPointerException; "1", "2" and "3"
        // have their own colors and anything else gets the default.
        switch (detail.getFaq_category()) {
            case "1":
                ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#f53435"));
                builder.setSpan(redSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.setText(R.id.item_question_main_title, builder);
                break;
            case "2":
                ForegroundColorSpan greenSpan = new ForegroundColorSpan(Color.parseColor("#87bf00"));
                builder.setSpan(greenSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.setText(R.id.item_question_main_title, builder);
                break;
            case "3":
                ForegroundColorSpan orangeSpan = new ForegroundColorSpan(Color.parseColor("#ff6816"));
                builder.setSpan(orangeSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.setText(R.id.item_question_main_title, builder);
                break;
            default:
                ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#0072bc"));
                builder.setSpan(blueSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.setText(R.id.item_question_main_title, builder);
                break;

        }

        holder.setImageUrl(R.id.img_avatar_main_in_answer, detail.getMember_avatar(), true);

        Drawable drawable;
        // The isEmpty check runs first, so a null sex is treated like an empty one.
        if (StringUtils.isEmpty(detail.getMember_sex()) || detail.getMember_sex().equals("0")) {
            drawable = fragment.getResources().getDrawable(R.drawable.male_icon);
        } else {
            drawable = fragment.getResources().getDrawable(R.drawable.woman_icon);
        }
        // The drawable's bounds start empty and setCompoundDrawables uses them as they are, so
        // they are sized before the icon is attached.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        TextView nameView = (TextView) holder.getView(R.id.tv_repeat_main_user_name);
        nameView.setCompoundDrawablePadding(8);
        nameView.setCompoundDrawables(null, null, drawable, null);
        //设置昵称
        holder.setText(R.id.tv_repeat_main_user_name, detail.getMember_nickname());
        //设置车型
        String carModel;
        // lastIndexOf(":") + 1 != 0 just tests whether a colon is present; then the part after the
        // last colon is dropped, so "Brand:Series:Model" becomes "Brand:Series", while a plain
        // "Brand" with no colon becomes the empty string.
        if (!StringUtils.isEmpty(detail.getCar_name()) && (detail.getCar_name().lastIndexOf(":") + 1 != 0)) {
            carModel = detail.getCar_name().substring(0, detail.getCar_name().lastIndexOf(":"));
        } else {
            carModel = "";
        }
        // Colons that remain turn into spaces: "Brand:Series" shows as "Brand Series".
        holder.setText(R.id.tv_main_user_model, (carModel).replace(":", " "));
        //设置发表时间,回复次数，点赞次数
        holder.setText(R.id.item_question_main_time, StringUtils.isEmpty(detail.getFaq_addtime()) ? "" : detail.getFaq_addtime())
                .setText(R.id.item_question_main_reply, StringUtils.isEmpty(detail.getReply_num()) ? "" : detail.getReply_num())
                .setText(R.id.item_question_main_praise, StringUtils.isEmpty(detail.getDing_num()) ? "" : detail.getDing_num());
        // Each bind attaches a new listener holding this row's record, so a click follows the
        // record currently shown.
        holder.getView(R.id.ll_item).setOnClickListener(new QuestionItemClickListener2(this, detail));
        //处理照片的逻辑
        if (detail.getFaq_images() != null && detail.getFaq_images().size() > 0) {


            // One or two images leave the unused slots INVISIBLE, so they keep their space; an
            // empty list makes the whole strip GONE.
            holder.getView(R.id.ll_pic).setVisibility(View.VISIBLE);//主视图凡是有照片的都要出现

            // Lists of four or more match none of the size branches, so the slots keep whatever
            // visibility and pictures they had before.
            if (detail.getFaq_images().size() == 1) {
                holder.getView(R.id.main_pic_in_question_left).setVisibility(View.VISIBLE);
                holder.setImageUrl(R.id.main_pic_in_question_left, StringUtils.isEmpty(detail.getFaq_images().get(0)) ? "" : detail.getFaq_images().get(0), true);
                holder.getView(R.id.main_pic_in_question_mid).setVisibility(View.INVISIBLE);
                holder.getView(R.id.main_pic_in_question_right).setVisibility(View.INVISIBLE);
            }


            if (detail.getFaq_images().size() == 2) {
                holder.getView(R.id.main_pic_in_question_left).setVisibility(View.VISIBLE);
                holder.getView(R.id.main_pic_in_question_mid).setVisibility(View.VISIBLE);
                holder.setImageUrl(R.id.main_pic_in_question_left, StringUtils.isEmpty(detail.getFaq_images().get(0)) ? "" : detail.getFaq_images().get(0), true);
                holder.setImageUrl(R.id.main_pic_in_question_mid, StringUtils.isEmpty(detail.getFaq_images().get(1)) ? "" : detail.getFaq_images().get(1), true);
                holder.getView(R.id.main_pic_in_question_right).setVisibility(View.INVISIBLE);
            }
            if (detail.getFaq_images().size() == 3) {
                holder.getView(R.id.main_pic_in_question_left).setVisibility(View.VISIBLE);
                holder.getView(R.id.main_pic_in_question_mid).setVisibility(View.VISIBLE);
                holder.getView(R.id.main_pic_in_question_right).setVisibility(View.VISIBLE);
                holder.setImageUrl(R.id.main_pic_in_question_left, StringUtils.isEmpty(detail.getFaq_images().get(0)) ? "" : detail.getFaq_images().get(0), true);
                holder.setImageUrl(R.id.main_pic_in_question_mid, StringUtils.isEmpty(detail.getFaq_images().get(1)) ? "" : detail.getFaq_images().get(1), true);
                holder.setImageUrl(R.id.main_pic_in_question_right, StringUtils.isEmpty(detail.getFaq_images().get(2)) ? "" : detail.getFaq_images().get(2), true);
            }


        } else {
            // A null or empty image list hides the strip together with its space.
            holder.getView(R.id.ll_pic).setVisibility(View.GONE);
        }
        //设置等级称号相关
        String points_rank = detail.getPoints_rank();
        // A null points_rank hides the level view.
        if (points_rank != null && points_rank.length() > 0) {
            // An empty rank string hides the view, the same as null; any other value is shown as
            // it is.
            holder.getView(R.id.level).setVisibility(View.VISIBLE);
            holder.setText(R.id.level, points_rank);
        } else {
            holder.getView(R.id.level).setVisibility(View.GONE);
        }
    }
}
