/*
 * Binds each QuestionMainDetail row of MyCarQuestionFragment's list. A row shows the points rank,
 * a title with a coloured category prefix, the avatar, a sex icon beside the nickname, the car
 * name, the time, reply and praise counts, and up to three thumbnails. Each bind attaches a new
 * CarQuestionItemClickListener that holds that row's item and reaches back through this adapter's
 * fragment field to start activities.
 */
package com.melvatra.zhima.fragment.userpage;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

@SuppressWarnings("unchecked")
class CarQuestionAdapter extends BaseListAdapter<QuestionMainDetail> {

	/**
	 * Owning fragment: its resources supply the sex icons, and the item click listener uses its
	 * activity.
	 */
	final MyCarQuestionFragment fragment;

	CarQuestionAdapter(MyCarQuestionFragment fragment, Context context, List datas, int layoutId) {
		super(context, datas, layoutId);
		this.fragment = fragment;
	}

	@Override public void convert(ViewHolder holder, QuestionMainDetail item, int position) {

		String pointsRank = item.getPoints_rank();
		// An empty rank hides the level badge with GONE, so the badge takes no space in the row.
		if (pointsRank.length() > 0) {
			holder.getView(R.id.level).setVisibility(View.VISIBLE);
			holder.setText(R.id.level, pointsRank);
		} else {
			holder.getView(R.id.level).setVisibility(View.GONE);
		}

		// The span below covers indices 0 to 4, that is "[" and the next three characters. For
		// example, a two-character category name "ab" gives "[ab] …", and indices 0 to 4 cover
		// exactly "[ab]".
		String text = "[" + item.getCategory_name() + "] " + item.getFaq_content();
		SpannableStringBuilder builder = new SpannableStringBuilder(text);
		// the bracketed category prefix is coloured by category
		switch (item.getFaq_category()) {
			case "2":
				builder.setSpan(new ForegroundColorSpan(Color.parseColor("#87bf00")), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				holder.setText(R.id.item_question_main_title, builder);
				break;
			case "1":
				builder.setSpan(new ForegroundColorSpan(Color.parseColor("#f53435")), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				holder.setText(R.id.item_question_main_title, builder);
				break;
			case "3":
				builder.setSpan(new ForegroundColorSpan(Color.parseColor("#ff6816")), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				holder.setText(R.id.item_question_main_title, builder);
				break;
			default:
				builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0072bc")), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				holder.setText(R.id.item_question_main_title, builder);
				break;
		}
		//从用户信息获取的会员头像
		SimpleDraweeView img_avatar = (SimpleDraweeView) holder.getView(R.id.img_avatar_main_in_answer);
		if (img_avatar != null) {
			String url;
			// An empty avatar string becomes a null URI instead of being parsed as an empty
			// address.
			url = StringUtils.isEmpty(item.getMember_avatar())?null: item.getMember_avatar();
			img_avatar.setImageURI(url == null ? null : Uri.parse(url));
		}

		Drawable drawable = null;
		// "0" selects the male icon. Every other value, null included, shows the female icon.
		if ("0".equals(item.getMember_sex())) {
			drawable = this.fragment.getResources().getDrawable(R.drawable.male_icon);
		} else {
			drawable = this.fragment.getResources().getDrawable(R.drawable.woman_icon);
		}
		// setCompoundDrawables draws with the drawable's existing bounds, so the bounds are set
		// here from its minimum size; without them the icon has zero size.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

		TextView tvRepeatMainUserName = (TextView) holder.getView(R.id.tv_repeat_main_user_name);
		// Puts 8 pixels between the nickname text and the icon drawn on its right.
		tvRepeatMainUserName.setCompoundDrawablePadding(8);
		tvRepeatMainUserName.setCompoundDrawables(null, null, drawable, null);

		holder.setText(R.id.tv_repeat_main_user_name, item.getMember_nickname());

		String tempType = "";

		// lastIndexOf(":") + 1 != 0 holds only when the car name contains at least one colon.
		if (!StringUtils.isEmpty(item.getCar_name()) && ((item.getCar_name().lastIndexOf(":") + 1) != 0)) {

			// Keeps everything before the last colon, and the next line turns the remaining colons
			// into spaces: "a:b:c" becomes "a:b" and then "a b". A name with no colon leaves the
			// model text empty.
			tempType = item.getCar_name().substring(0, item.getCar_name().lastIndexOf(":"));
		}

		holder.setText(R.id.tv_main_user_model, tempType.replace(":", " "));
		// An empty time, reply count or praise count is shown as a blank string. setText returns
		// the holder, so the three calls chain.
		holder.setText(R.id.item_question_main_time, StringUtils.isEmpty(item.getFaq_addtime())?"":item.getFaq_addtime())
				.setText(R.id.item_question_main_reply,StringUtils.isEmpty(item.getReply_num())?"":item.getReply_num())
				.setText(R.id.item_question_main_praise,StringUtils.isEmpty(item.getDing_num())?"":item.getDing_num());

		holder.getView(R.id.ll_item).setOnClickListener(new CarQuestionItemClickListener(this, item));

		// A null or empty image list hides the whole picture row with GONE.
		if (item.getFaq_images() != null && item.getFaq_images().size() > 0) {
			holder.getView(R.id.ll_pic).setVisibility(View.VISIBLE);
			if (item.getFaq_images().size() == 1) {
				holder.getView(R.id.main_pic_in_question_left).setVisibility(View.VISIBLE);
				// Each slot takes the image at the same index in the list, and an empty entry is
				// passed on as an empty string.
				holder.setImageUrl(R.id.main_pic_in_question_left, StringUtils.isEmpty(item.getFaq_images().get(0))?"":item.getFaq_images().get(0), true);
				// Unused slots are set INVISIBLE rather than GONE, so they keep their space and
				// the filled thumbnails keep their positions and widths.
				holder.getView(R.id.main_pic_in_question_mid).setVisibility(View.INVISIBLE);
				holder.getView(R.id.main_pic_in_question_right).setVisibility(View.INVISIBLE);
			}
			if (item.getFaq_images().size() == 2) {
				holder.getView(R.id.main_pic_in_question_left).setVisibility(View.VISIBLE);
				holder.getView(R.id.main_pic_in_question_mid).setVisibility(View.VISIBLE);
				holder.setImageUrl(R.id.main_pic_in_question_left, StringUtils.isEmpty(item.getFaq_images().get(0))?"":item.getFaq_images().get(0), true);
				holder.setImageUrl(R.id.main_pic_in_question_mid, StringUtils.isEmpty(item.getFaq_images().get(1))?"":item.getFaq_images().get(1), true);
				holder.getView(R.id.main_pic_in_question_right).setVisibility(View.INVISIBLE);
			}
			if (item.getFaq_images().size() == 3) {
				holder.getView(R.id.main_pic_in_question_left).setVisibility(View.VISIBLE);
				holder.getView(R.id.main_pic_in_question_mid).setVisibility(View.VISIBLE);
				holder.getView(R.id.main_pic_in_question_right).setVisibility(View.VISIBLE);
				holder.setImageUrl(R.id.main_pic_in_question_left, StringUtils.isEmpty(item.getFaq_images().get(0))?"":item.getFaq_images().get(0), true);
				holder.setImageUrl(R.id.main_pic_in_question_mid, StringUtils.isEmpty(item.getFaq_images().get(1))?"":item.getFaq_images().get(1), true);
				holder.setImageUrl(R.id.main_pic_in_question_right, StringUtils.isEmpty(item.getFaq_images().get(2))?"":item.getFaq_images().get(2), true);
			}
		} else {
			holder.getView(R.id.ll_pic).setVisibility(View.GONE);
		}
	}
}
