/*
 * Binds announcement items into list rows, showing a title with a blue-coloured tag, the item
 * title in the user-name view, the date, and up to three images, while the level, reply and praise
 * views are hidden. BaseListAdapter calls convert once per row with the item to show. Every
 * visibility this code depends on is set explicitly on each call, not left to the layout. A click
 * on the row goes to an AfficheClickListener built from this adapter and the item.
 */
package com.melvatra.zhima.fragment.main;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.melvatra.zhima.R;
import com.melvatra.zhima.adapter.BaseListAdapter;
import com.melvatra.zhima.adapter.ViewHolder;
import com.melvatra.zhima.bean.bean.AfficeDetail;
import com.melvatra.zhima.util.StringUtils;

import java.util.List;

class AfficheAdapter extends BaseListAdapter<AfficeDetail> {
    final QuestionMainFragment fragment;
    AfficheAdapter(QuestionMainFragment fragment, Context context, List<AfficeDetail> datas, int layoutId) {
        super(context, datas, layoutId);
        this.fragment = fragment;
    }

    @Override
    public void convert(ViewHolder helper, AfficeDetail item, int position) {
        
        View level = helper.getView(R.id.level);
        level.setVisibility(View.GONE);
        // The span length comes from tag, so the whole "[公告]" tag is coloured blue.
        final String tag = "[公告]";
        final String content = item.getAffiche_content();
        // The title is the tag, one space, then the content, so content "abc" gives "[公告] abc"; a
        // null content becomes the text "null" through string concatenation.
        final String title = tag + " " + content;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(title);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(
                        Color.parseColor("#0072bc")), 0, tag.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.item_question_main_title,spannableStringBuilder);
        helper.setText(R.id.tv_repeat_main_user_name,item.getAffiche_title());
        // An empty or null date shows as empty text; setText returns the holder, so the reply view
        // is hidden in the same chain and the praise view right after.
        helper.setText(R.id.item_question_main_time, StringUtils.isEmpty(item.getAffiche_date()) ? "" : item.getAffiche_date())
                .getView(R.id.item_question_main_reply).setVisibility(View.GONE);
        helper.getView(R.id.item_question_main_praise).setVisibility(View.GONE);


        // A new listener replaces any earlier one on each bind, so a click always refers to the
        // item bound last to this row.
        helper.getView(R.id.ll_item).setOnClickListener(new AfficheClickListener(this,item));
        // 设置左中右图片.
        helper.getView(R.id.ll_pic).setVisibility(View.GONE);
        // The picture strip starts hidden and is shown only for a non-null, non-empty image list;
        // null or empty URLs inside the list are passed on as empty strings.
        if (item.getFaq_images() != null && item.getFaq_images().size() > 0) {
            helper.getView(R.id.ll_pic).setVisibility(View.VISIBLE);
            if (item.getFaq_images().size() == 1) {
                helper.getView(R.id.main_pic_in_question_left).setVisibility(View.VISIBLE);
                helper.setImageUrl(R.id.main_pic_in_question_left,
                        StringUtils.isEmpty(item.getFaq_images().get(0)) ? "" : item.getFaq_images().get(0),
                        true);
                // Unused slots become INVISIBLE rather than GONE, so they keep their space in the
                // layout and the shown images stay where they would sit in a full row.
                helper.getView(R.id.main_pic_in_question_mid).setVisibility(View.INVISIBLE);
                helper.getView(R.id.main_pic_in_question_right).setVisibility(View.INVISIBLE);
            }
            if (item.getFaq_images().size() == 2) {
                helper.getView(R.id.main_pic_in_question_left).setVisibility(View.VISIBLE);
                helper.getView(R.id.main_pic_in_question_mid).setVisibility(View.VISIBLE);
                helper.setImageUrl(R.id.main_pic_in_question_left,
                        StringUtils.isEmpty(item.getFaq_images().get(0)) ? "" : item.getFaq_images().get(0),
                        true);
                helper.setImageUrl(R.id.main_pic_in_question_mid,
                        StringUtils.isEmpty(item.getFaq_images().get(1)) ? "" : item.getFaq_images().get(1),
                        true);
                helper.getView(R.id.main_pic_in_question_right).setVisibility(View.INVISIBLE);
            }
            // Three images fill the left, mid and right slots in order; a longer list matches none
            // of the size branches, so only the strip itself is made visible.
            if (item.getFaq_images().size() == 3) {
                helper.getView(R.id.main_pic_in_question_left).setVisibility(View.VISIBLE);
                helper.getView(R.id.main_pic_in_question_mid).setVisibility(View.VISIBLE);
                helper.getView(R.id.main_pic_in_question_right).setVisibility(View.VISIBLE);

                helper.setImageUrl(R.id.main_pic_in_question_left,
                        StringUtils.isEmpty(item.getFaq_images().get(0)) ? "" : item.getFaq_images().get(0),
                        true);
                helper.setImageUrl(R.id.main_pic_in_question_mid,
                        StringUtils.isEmpty(item.getFaq_images().get(1)) ? "" : item.getFaq_images().get(1),
                        true);
                helper.setImageUrl(R.id.main_pic_in_question_right,
                        StringUtils.isEmpty(item.getFaq_images().get(2)) ? "" : item.getFaq_images().get(2),
                        true);
            }
        } else {
            // An empty or null image list leaves the strip hidden, as already set before the
            // check.
            helper.getView(R.id.ll_pic).setVisibility(View.GONE);
        }
    }
}
