/*
 * Shows the details of one shop activity. loadData resets imageUrls and requests the activity by
 * activityId, passing this activity to ShopActiveDetailsCallback. initImages then turns whatever
 * URLs are in imageUrls into pages of the IndicatePager. The fields hold the bound views and the
 * values the subclass and callback classes fill in. The call and map actions use shopPhone and
 * shop as they stand when tapped.
 */
package com.melvatra.zhima.activity.shop;

import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.BaseActivity;
import com.melvatra.zhima.bean.bean.Shop;
import com.melvatra.zhima.widget.IndicatePager;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 商家活动详情
 * 
 */
public class ShopActiveDetailsActivity extends BaseActivity {

	TextView titleView;
	TextView contentView;
	TextView timeView;
	TextView addressView;
	IndicatePager imagePager;

	String activityId;
	Shop shop;
	String shopPhone;
	String shopName;
	String shopAddress;
	String shopLogo;
	String startTime;
	String endTime;
	ArrayList<String> imageUrls;

	ArrayList<View> imageViews;

	// 供回调类调用
	static void callInitImages(ShopActiveDetailsActivity activity) {
		activity.initImages();
	}

	// 初始化活动图片轮播
	private void initImages() {
		imageViews = new ArrayList<>();
		// One inflated page per URL, in list order. An empty list gives no pages.
		for (int i = 0; i < imageUrls.size(); i++) {

			View v = getLayoutInflater().inflate(R.layout.item_image_active,
					null);
			SimpleDraweeView image = (SimpleDraweeView) v
					.findViewById(R.id.active_image_top);
			image.setImageURI(Uri.parse(imageUrls.get(i)));
			imageViews.add(v);

		}
		LinearLayout tabs = imagePager.getIndicateView();

		// The cast requires the indicator's parent to be a RelativeLayout. The bottom margin lifts
		// the dots 20 pixels off the pager's lower edge.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tabs.getLayoutParams();
		params.setMargins(0, 0, 0, 20);
		tabs.setLayoutParams(params);

		// With exactly one image, both indicator states use drawable_translucency, so selected and
		// unselected look alike. Two or more images get dot_gray and dot_orange.
		if (imageUrls.size() == 1) {
			imagePager
					.setIndicatorRes(R.drawable.drawable_translucency,
							R.drawable.drawable_translucency);
		} else {
			imagePager.setIndicatorRes(R.drawable.dot_gray,
					R.drawable.dot_orange);
		}
		imagePager.setIndicatorVisibility(true);
		imagePager.setViewPagerAdapter(new ActivityPagerAdapter(this));
		imagePager.setAutoRollTime(3000);
		imagePager.setOnPageChangeListener(new PageChangeListener(this));
	}

	protected void goBack() {
		finish();
	}

	protected void callShop() {
		new android.support.v7.app.AlertDialog.Builder(this).setMessage("拨打商家: "+shopPhone + " 的电话吗？")
		.setPositiveButton("拨打", new CallShopDialogListener(this)).setNegativeButton("取消", null).create().show();
	}

	protected void openMap() {
		List<Shop> locations = new ArrayList<>();
		// The map screen takes a list, so the single shop is wrapped in one. Entrance 0 is passed
		// as is.
		locations.add(shop);
		MapViewActivity_.builderForContext(this)
		.withShopList((Serializable) locations).withEntrance(0).start();
	}

	protected void loadData() {
		// A fresh list replaces the old one before each request, so URLs from an earlier load are
		// not kept.
		imageUrls = new ArrayList<>();
		getRequest().url(
				"http://api.carshop.example/AppService/Customer/getActivityDetail.html")
				.param("activityId", activityId).execute(new ShopActiveDetailsCallback(this));
	}

}
