/*
 * Fills each home page question row from a QuestionMainDetail: a title whose bracketed category
 * tag is coloured by category code, the poster's avatar, a nickname with a sex icon, a car text,
 * the time, and reply and praise counts. BaseListAdapter calls convert for each row. A row click
 * opens the question detail screen through QuestionDetailClickListener, which reads the homepage
 * field kept here to get its activity.
 */
package com.melvatra.zhima.fragment.main;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.melvatra.zhima.R;
import com.melvatra.zhima.adapter.BaseListAdapter;
import com.melvatra.zhima.adapter.ViewHolder;
import com.melvatra.zhima.bean.bean.QuestionMainDetail;
import com.melvatra.zhima.util.StringUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 首页主问提适配器
 */
class QuestionMainAdapter2 extends BaseListAdapter<QuestionMainDetail> {


	/**
	 * Supplies resources for the sex icon and the activity used when a row is clicked.
	 */
	final HomepageFragment homepage;

	QuestionMainAdapter2(HomepageFragment homepage, Context context,
						 List<QuestionMainDetail> datas, int layoutId) {
		super(context, datas, layoutId);
		this.homepage = homepage;
	}

	@Override
	public void convert(ViewHolder helper, QuestionMainDetail item, int position) {

		//改变title文字颜色.
		final String tag = "[" + item.getCategory_name() + "]";
		final String content = item.getFaq_content();
		final String title = tag + " " + content;
		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(
				title);
        // With no category name the title shows only the content, with no coloured tag.
        if (!StringUtils.isEmpty(item.getCategory_name())){
			// Only the first four characters are coloured, which covers the whole tag when the
			// category name has two characters, such as "[ab]"; faq_category must not be null
			// here, because a switch on a null String throws NullPointerException.
			switch (item.getFaq_category()){
				case "1":
					spannableStringBuilder.setSpan(new ForegroundColorSpan(
							Color.parseColor("#f53435")), 0, 4,
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					helper.setText(R.id.item_question_main_title,spannableStringBuilder);
					break;
				case "2":
					spannableStringBuilder.setSpan(new ForegroundColorSpan(
							Color.parseColor("#87bf00")), 0, 4,
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					helper.setText(R.id.item_question_main_title,spannableStringBuilder);
					break;
				// Placing default before case "3" does not change matching, since a String switch
				// jumps by value; "3" still gets #ff6816 and only other codes get #0072bc.
				default:
					spannableStringBuilder.setSpan(new ForegroundColorSpan(
									Color.parseColor("#0072bc")), 0, 4,
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					helper.setText(R.id.item_question_main_title,spannableStringBuilder);
					break;
				case "3":
					spannableStringBuilder.setSpan(new ForegroundColorSpan(
									Color.parseColor("#ff6816")), 0, 4,
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					helper.setText(R.id.item_question_main_title,spannableStringBuilder);
					break;
			}
        } else {
			helper.setText(R.id.item_question_main_title, content);
        }

		SimpleDraweeView img = helper.getView(R.id.img_avatar_main_in_answer);
		// An empty or null avatar URL passes a null URI instead of parsing an empty string.
		img.setImageURI(StringUtils.isEmpty(item.getMember_avatar()) ?
				null : Uri.parse(item.getMember_avatar()));
		helper.setText(R.id.tv_repeat_main_user_name,item.getMember_nickname());

		String mStr = "";
		String pStr = "";
		// The car text joins the first two colon-separated fields of car_name_ori with no
		// separator: "A:B:C" shows "AB", "A" shows "A", and four or more fields leave it empty.
		if (!StringUtils.isEmpty(item.getCar_name_ori())) {
			String[] brandAndSerialAndGrand = item.getCar_name_ori().split(":");
			if (brandAndSerialAndGrand.length == 1) {
				mStr = brandAndSerialAndGrand[0];
			} else if (brandAndSerialAndGrand.length == 2) {
				mStr = brandAndSerialAndGrand[0];
				pStr = brandAndSerialAndGrand[1];
			} else if (brandAndSerialAndGrand.length == 3) {
				mStr = brandAndSerialAndGrand[0];
				pStr = brandAndSerialAndGrand[1];
			}
		}
		helper.setText(R.id.tv_main_user_model,mStr+pStr);
		// An empty or null time, reply count or praise count shows as empty text.
		helper.setText(R.id.item_question_main_time, StringUtils.isEmpty(item.getFaq_addtime()) ?
				"" : item.getFaq_addtime())
				.setText(R.id.item_question_main_reply, StringUtils.isEmpty(item.getReply_num())
						? "" : item.getReply_num())
				.setText(R.id.item_question_main_praise,StringUtils.isEmpty(item.getDing_num()) ?
						"" : item.getDing_num());


		helper.getView(R.id.ll_item).setOnClickListener(new QuestionDetailClickListener(this,item));

		Drawable drawable;
		// A sex value of "0", empty or null selects male_icon; any other value selects woman_icon.
		if ("0".equals(item.getMember_sex()) || StringUtils.isEmpty(item.getMember_sex())){
			drawable = homepage.getResources().getDrawable(R.drawable.male_icon);
		}else {
			drawable = homepage.getResources().getDrawable(R.drawable.woman_icon);
		}
		// setCompoundDrawables needs bounds already set, so the drawable is sized to its minimum
		// dimensions first; it then sits at the right end of the name, 8 pixels away.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		TextView nameTv = helper.getView(R.id.tv_repeat_main_user_name);
		nameTv.setCompoundDrawablePadding(8);
		nameTv.setCompoundDrawables( null, null, drawable, null);

	}
}
