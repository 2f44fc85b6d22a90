/*
 * Builds a shop's detail screen. loadData prepares the activity list adapter, then fires three
 * requests: store detail, the first review, and the store's activities. None waits for another,
 * and each callback receives this activity. showShopDetail, showLatestReview and refreshActivities
 * each render only their own field (shop, shopEvaluate or activities), so they do not depend on
 * each other's order. The collect, reserve and map actions do nothing while shop is null, and
 * collect and reserve send a logged-out user to login. collectButton is disabled while a favorite
 * request is pending and is re-enabled by showShopDetail or by the early exits in toggleCollect.
 */
package com.melvatra.zhima.activity.shop;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.BaseActivity;
import com.melvatra.zhima.activity.login.LoginActivity_;
import com.melvatra.zhima.bean.bean.Evaluate;
import com.melvatra.zhima.bean.bean.Shop;
import com.melvatra.zhima.bean.bean.ShopActive;
import com.melvatra.zhima.bean.bean.ShopEvaluate;
import com.melvatra.zhima.http.HttpRequest;
import com.melvatra.zhima.util.ColorUtils;
import com.melvatra.zhima.util.StringUtils;
import com.melvatra.zhima.util.ToastUtil;
import com.melvatra.zhima.util.UserSession;
import com.melvatra.zhima.widget.NoScrollListView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 商家详情
 * 
 */

public class ShopDetailsActivity extends BaseActivity {

	protected LinearLayout evaluateLayout;

	protected SimpleDraweeView shopLogo;
	protected TextView shopName;
	protected TextView authMark;
	protected LinearLayout servicesLayout;
	protected TextView businessTime;
	protected TextView shopPhone;
	protected TextView shopAddress;
	protected TextView viewNum;
	protected TextView collectNum;
	protected TextView subscribeNum;
	protected TextView evaluateNum;
	protected TextView serviceCredit;
	protected TextView environmentCredit;
	protected TextView masterCredit;
	protected TextView speedCredit;
	protected TextView professionCredit;

	protected FrameLayout noEvaluateLayout;
	protected SimpleDraweeView customerPortrait;
	protected TextView customerName;
	protected TextView evaluateTime;
	protected TextView evaluateContent;
	protected FrameLayout replyFrame;
	protected TextView replyContent;
	protected TextView collectButton;
	protected String storeId;

	protected LinearLayout activityRoot;
	protected NoScrollListView activityList;

	/**
	 * Null until the detail response is stored. The action methods check it before acting.
	 */
	Shop shop;
	ShopEvaluate shopEvaluate;
	List<ShopActive> activities;

	protected void openEvaluates() {
		ShopEvaluateActivity_.builder(this).setId(storeId).start();
	}

	protected void toggleCollect() {
		if (shop != null) {
			// Disabled first to block repeated taps. The add and cancel branches leave it disabled
			// here.
			collectButton.setEnabled(false);
			if (UserSession.isLoggedIn()) {
				// in_favorite "0" adds the favorite and "1" removes it.
				if ("0".equals(shop.getIn_favorite())) {
					// 收藏
					addCollect();
				} else if ("1".equals(shop.getIn_favorite())) {
					// 取消收藏
					cancelCollect();
				} else {
					// Any other in_favorite value sends nothing, so the button is re-enabled at
					// once.
					collectButton.setEnabled(true);
				}
			} else {
				LoginActivity_.createBuilder(this).start();
				// Re-enabled immediately because no request is sent for a logged-out user.
				collectButton.setEnabled(true);
			}
		}
	}

	protected void reserve() {
		if (shop != null) {
			if (UserSession.isLoggedIn()) {
				// Only is_reserved "1" opens the booking screen with storeId. Any other value
				// shows a toast instead.
				if ("1".equals(shop.getIs_reserved())) {
					SubscribeActivity_.intentBuilder(this).withId(storeId).start();
				} else {
					ToastUtil.show("该店铺暂未开通预约服务");
				}
			} else {
				LoginActivity_.createBuilder(this).start();
			}
		}
	}

	protected void openMap() {
		if (shop != null) {
			List<Shop> locations = new ArrayList<>();
			locations.add(shop);
			MapViewActivity_.builderForContext(this).withShopList((Serializable) locations).withEntrance(0).start();
		}
	}

	/**
	 * 添加收藏
	 */
	private void addCollect() {
		// Sends storeId and the session user id. CollectShopCallback receives this activity to
		// handle the reply.
		new HttpRequest()
				.url("http://api.carshop.example/AppService/Customer/addCollect.html")
				.param("storeId", storeId)
				.param("memberId",UserSession.getUserId())
				.execute(new CollectShopCallback(this));
	}


	/**
	 * 取消收藏
	 */
	private void cancelCollect() {
		new HttpRequest()
				.url("http://api.carshop.example/AppService/Customer/unFollow.html")
				.param("storeId", storeId)
				.param("memberId", UserSession.getUserId())
				.execute(new CancelCollectCallback(this));
	}

	/**
	 * 渲染服务内容
	 */
	private void renderServices(LinearLayout container, Shop shop) {
		// Cleared first so repeated renders do not stack duplicate service tags.
		container.removeAllViews();
		String serviceClasses = shop.getSclass_name();
		String serviceColors = shop.getSclass_color();
		// Names and colors are matched by position, and the color index wraps with i %
		// colorList.length. For example, names "A:B:C" with colors "c1:c2" give A in c1, B in c2
		// and C in c1 again.
		String[] serviceClassList = serviceClasses.split(":");
		String[] colorList = serviceColors.split(":");
		for (int i = 0; i < serviceClassList.length; i++) {
			String serviceClass = serviceClassList[i];
			TextView serviceView = (TextView) LayoutInflater.from(this).inflate(R.layout.service_class_text, null);
			serviceView.setText(serviceClass);
			String colorStr = colorList[i % colorList.length];
			serviceView.setBackgroundColor(ColorUtils.parseColor(colorStr));
			container.addView(serviceView);
		}
	}

	private ShopActivityAdapter activeAdapter;

	/**
	 * 初始化活动列表
	 */
	private void initActivityList() {
		// Starts with an empty activities list and binds the adapter, so refreshActivities has an
		// adapter to notify once loadData has run.
		activities = new ArrayList<>();
		activeAdapter = new ShopActivityAdapter(this);
		activityList.setAdapter(activeAdapter);
	}

	/**
	 * 加载店铺详情
	 */
	private void loadShopDetail() {
		new HttpRequest().
				url("http://api.carshop.example/AppService/Customer/getStoreDetail.html").
				param("storeId", storeId).
				param("memberId", UserSession.getUserId()).
				execute(new ShopDetailsCallback(this));
	}

	/**
	 * 显示店铺详情
	 */
	final void showShopDetail() {
		// Requires shop to be set. Counts and credits are shown exactly as the strings the
		// response carried, with no formatting.
		shopLogo.setImageURI(Uri.parse(shop.getStore_label()));
		shopName.setText(shop.getStore_name());
		renderServices(servicesLayout, shop);
		businessTime.setText(shop.getStore_working_time());
		shopPhone.setText(shop.getStore_tel());
		shopAddress.setText(shop.getStore_address());
		viewNum.setText(shop.getStore_hits());
		collectNum.setText(shop.getStore_collect());
		subscribeNum.setText(shop.getStore_sales());
		evaluateNum.setText(shop.getStore_reviews());
		serviceCredit.setText(shop.getStore_service_credit());
		environmentCredit.setText(shop.getStore_envoriment_credit());
		masterCredit.setText(shop.getStore_master_credit());
		speedCredit.setText(shop.getStore_speed_credit());
		professionCredit.setText(shop.getStore_profession_credit());
		// Only store_auth "1" shows the certified label with dem_auth. Any other value, including
		// null, shows the uncertified label with dem_auth_no.
		if ("1".equals(shop.getStore_auth())) {
			authMark.setText("已认证");
			Drawable drawable = getResources().getDrawable(R.drawable.dem_auth);
			// setCompoundDrawables draws with the drawable's own bounds, so they are set to its
			// intrinsic size. Without bounds, the icon would not appear at its natural size.
			drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
			authMark.setCompoundDrawables(drawable, null, null, null);
		} else {
			authMark.setText("未认证");
			Drawable drawable = getResources().getDrawable(R.drawable.dem_auth_no);
			drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
			authMark.setCompoundDrawables(drawable, null, null, null);
		}
		// Only "0" shows the not-collected label. "1", null or any other value shows the collected
		// label, although toggleCollect does nothing for values other than "0" and "1".
		if ("0".equals(shop.getIn_favorite())) {
			collectButton.setText("收藏");
		} else {
			collectButton.setText("已收藏");
		}
		// Re-enables the button that toggleCollect disabled before its request.
		collectButton.setEnabled(true);
	}

	/**
	 * 加载评论列表
	 */
	private void loadReviews() {
		// pageNo 1 with pageSize 1 fetches just the first review, enough for the single preview
		// entry.
		new HttpRequest()
				.url("http://api.carshop.example/AppService/Customer/getStoreReviewList.html")
				.param("storeId", storeId)
				.param("memberId", UserSession.getUserId())
				.param("pageNo", "1")
				.param("pageSize", "1")
				.execute(new ShopEvaluateCallback2(this));
	}

	/**
	 * 显示最新的一条评论
	 */
	final void showLatestReview() {
		List<Evaluate> evaluates = shopEvaluate.getReviews();
		// A null or empty list hides the review block and shows the no-review placeholder instead.
		if (evaluates != null && evaluates.size() > 0) {
			evaluateLayout.setVisibility(View.VISIBLE);
			noEvaluateLayout.setVisibility(View.GONE);
			Evaluate evaluate = evaluates.get(0);
			customerPortrait.setImageURI(Uri.parse(evaluate.getFrom_member_avatar()));
			customerName.setText(evaluate.getFrom_member_nickname());
			evaluateTime.setText(evaluate.getReview_addtime());
			evaluateContent.setText(evaluate.getReview_content());
			// An empty reply hides the reply frame and clears its text, so a reply from an earlier
			// render is not left behind.
			if (StringUtils.isEmpty(evaluate.getStore_reply())) {
				replyFrame.setVisibility(View.GONE);
				replyContent.setText("");
			} else {
				replyFrame.setVisibility(View.VISIBLE);
				replyContent.setText(evaluate.getStore_reply());
			}
		} else {
			evaluateLayout.setVisibility(View.GONE);
			noEvaluateLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 加载活动列表
	 */
	private void loadActivities() {
		// filter "1" is sent as is. No member id is passed for this request.
		new HttpRequest()
				.url("http://api.carshop.example/AppService/Customer/getStoreActivity.html")
				.param("storeId", storeId)
				.param("filter", "1")
				.execute(new ShopActiveCallback(this));
	}

	/**
	 * 刷新活动列表
	 */
	final void refreshActivities() {
		// The section is hidden when the list is null or empty, and the adapter is notified in
		// both cases.
		if (activities != null && activities.size() > 0) {
			activityRoot.setVisibility(View.VISIBLE);
		} else {
			activityRoot.setVisibility(View.GONE);
		}
		activeAdapter.notifyDataSetChanged();
	}

	protected void loadData() {
		// initActivityList must run first, so activities and activeAdapter exist before any
		// response arrives.
		initActivityList();
		loadShopDetail();
		loadReviews();
		loadActivities();
	}

}
