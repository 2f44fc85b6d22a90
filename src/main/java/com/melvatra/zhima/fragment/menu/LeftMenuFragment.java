/*
 * Drives a side-menu panel showing city weather, car-wash advice, two fuel prices, a
 * driving-restriction number with a details dialog, and four notice values for the signed-in user.
 * EventBus events supply the city, from a location fix or plain text, and trigger HTTP requests.
 * Each request's callback class calls back into the matching update method here, which writes
 * straight into TextViews. The shared city field must be set before weather, fuel or restriction
 * requests go out, and initViews must run before any callback arrives, since the update methods
 * assume the views exist. The restriction dialog is built lazily and then reused.
 */
package com.melvatra.zhima.fragment.menu;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvatra.zhima.R;
import com.melvatra.zhima.bean.bean.Notice;
import com.melvatra.zhima.bean.bean.OilPrice;
import com.melvatra.zhima.bean.bean.OilPriceResult;
import com.melvatra.zhima.bean.bean.Temperature;
import com.melvatra.zhima.bean.bean.Wash;
import com.melvatra.zhima.bean.event.LocationData;
import com.melvatra.zhima.bean.event.PlaceholderBean;
import com.melvatra.zhima.bean.event.TextHolder;
import com.melvatra.zhima.bean.result.LimitResult;
import com.melvatra.zhima.bean.result.NoticeResult;
import com.melvatra.zhima.bean.result.Weather;
import com.melvatra.zhima.bean.result.WeatherResult;
import com.melvatra.zhima.http.HttpRequest;
import com.melvatra.zhima.util.StringUtils;
import com.melvatra.zhima.util.TimeUtil;
import com.melvatra.zhima.util.UserSession;
import com.melvatra.zhima.fragment.BaseFragment;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;

import java.util.List;

public class LeftMenuFragment extends BaseFragment implements OnClickListener {

	private TextView cityText;
	private TextView dateText;
	private TextView temperatureText;
	private SimpleDraweeView temperatureIcon;
	private TextView temperatureDescText;
	private TextView washText;
	private TextView washDescText;
	/**
	 * Package-visible so LimitCallback can set or clear the question-mark icon beside it.
	 */
	TextView limitIconText;

	private TextView oil1TitleText;
	private TextView oil1PriceText;
	private TextView oil2TitleText;
	private TextView oil2PriceText;

	private TextView limitText;

	/**
	 * Created on the first showLimitDialog call and reused after that; LimitDialogCloser reads it,
	 * and onDestroy sets it back to null.
	 */
	Dialog limitDialog;
	private TextView item1Text;
	private TextView item2Text;
	private TextView item3Text;
	private TextView item4Text;

	private LinearLayout limitLayout;

	/**
	 * Inflated once in initViews; showLimitDetails fills its TextViews whether or not the dialog
	 * has been shown yet.
	 */
	private View limitDialogView;

	private TextView limitRoadText;

	private TextView limitNumberText;

	private TextView limitTimeText;

	private TextView limitPunishmentText;

	private TextView limitInstructionsText;

	private ImageView limitCloseButton;

	/**
	 * Set by LimitCallback: true only when the latest restriction response carried data, which
	 * decides whether a tap opens the dialog.
	 */
	boolean hasLimit = false;

	/**
	 * City name sent as the request parameter; while it is null or empty, weather, fuel and
	 * restriction requests are skipped.
	 */
	private String city;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_left_menu, container, false);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Views are looked up before registering, so no event handler or callback runs against
		// null view fields; the notice request needs only the stored user id, not a city.
		initViews();
		EventBus.getDefault().register(this);
		requestNotice();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Unregistering stops events from reaching this fragment after it is destroyed.
		EventBus.getDefault().unregister(this);
		limitDialog = null;
	}

	private void initViews() {

		LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With a null parent the view takes no layout params from a container; the Dialog later
		// adopts it as its content.
		limitDialogView = inflater.inflate(R.layout.layout_limit_dialog, null);
		limitRoadText = (TextView) limitDialogView.findViewById(R.id.limit_road);
		limitNumberText = (TextView) limitDialogView.findViewById(R.id.limit_number);
		limitTimeText = (TextView) limitDialogView.findViewById(R.id.limit_time);
		limitPunishmentText = (TextView) limitDialogView.findViewById(R.id.limit_punishment);
		limitInstructionsText = (TextView) limitDialogView.findViewById(R.id.limit_instructions);
		limitCloseButton = (ImageView) limitDialogView.findViewById(R.id.limit_close);
		limitCloseButton.setOnClickListener(new LimitDialogCloser(this));

		// These views are found through activity rather than the fragment's own inflated view, so
		// they must already be in the hosting activity's hierarchy by onActivityCreated.
		cityText = (TextView) activity.findViewById(R.id.menu_city);
		dateText = (TextView) activity.findViewById(R.id.menu_date);
		temperatureText = (TextView) activity.findViewById(R.id.menu_temperature);
		temperatureIcon = (SimpleDraweeView) activity.findViewById(R.id.menu_temperature_icon);
		temperatureDescText = (TextView) activity.findViewById(R.id.menu_temperature_desc);
		washText = (TextView) activity.findViewById(R.id.menu_wash);
		washDescText = (TextView) activity.findViewById(R.id.menu_wash_desc);

		limitIconText = (TextView) activity.findViewById(R.id.limit_icon_text);

		oil1TitleText = (TextView) activity.findViewById(R.id.menu_oil1_title);
		oil1PriceText = (TextView) activity.findViewById(R.id.menu_oil1_price);

		oil2TitleText = (TextView) activity.findViewById(R.id.menu_oil2_title);
		oil2PriceText = (TextView) activity.findViewById(R.id.menu_oil2_price);

		limitText = (TextView) activity.findViewById(R.id.menu_limit);
		item1Text = (TextView) activity.findViewById(R.id.menu_item1);
		item2Text = (TextView) activity.findViewById(R.id.menu_item2);
		item3Text = (TextView) activity.findViewById(R.id.menu_item3);
		item4Text = (TextView) activity.findViewById(R.id.menu_item4);

		limitLayout = (LinearLayout) activity.findViewById(R.id.menu_limit_layout);
		limitLayout.setOnClickListener(this);
	}

	/**
	 * Refreshes notice and restriction data with the current city; weather and fuel are left as
	 * they are.
	 */
	public void onEventMainThread(PlaceholderBean bean) {
		requestNotice();
		requestLimit();
	}

	public void onEventMainThread(LocationData bean) {
		// Without a location object the event's address string becomes the city; otherwise the
		// city reported by the location is used.
		if (bean.location == null) {
			city = bean.address;
		} else {
			city = bean.location.getCity();
		}
		requestWeather();
		requestOilPrice();
		requestLimit();
	}

	public void onEventMainThread(TextHolder holder) {
		// A manually chosen city triggers the same three requests as a location event, with the
		// text used as given.
		city = holder.text;
		requestWeather();
		requestOilPrice();
		requestLimit();
	}

	/**
	 * Shows the first restriction entry's number. An empty number, or any exception on the way to
	 * it, shows the fixed fallback text instead: for example, an empty list makes get(0) throw.
	 */
	final void updateLimitNumber(LimitResult limitResult) {
		try {
			String s = limitResult.getData().getData().get(0).getNum();
			if (StringUtils.isEmpty(s)) {
				limitText.setText("不限行");
			} else {
				limitText.setText(s);
			}
		} catch (Exception e) {
			limitText.setText("不限行");
		}
	}

	/**
	 * Fills the weather views in order; if a getter throws midway, views set before it keep their
	 * new values and the rest keep their old ones.
	 */
	void updateWeather(WeatherResult result) {
		try {
			Weather weather = result.getData();
			Temperature temperature = weather.getWeather_data();
			Wash wash = weather.getWash_car();
			cityText.setText(weather.getCurrent_city());
			dateText.setText(temperature.getDate());
			temperatureText.setText(temperature.getTemperature());
			temperatureDescText.setText(temperature.getWeather());
			// night icon from 18:00 on
			if(TimeUtil.currentHour()>=18){
				temperatureIcon.setImageURI(Uri.parse(temperature.getNightPictureUrl()));
			}else{				
				// Hours 0 to 17 all take the day icon, so 03:00 shows day and 18:00 shows night.
				temperatureIcon.setImageURI(Uri.parse(temperature.getDayPictureUrl()));
			}
			washText.setText(wash.getTipt());
			washDescText.setText(wash.getZs());
		} catch (Exception e) {
		}
	}

	/**
	 * Uses the first two list entries. With fewer than two, get(1) throws before any text is set,
	 * so both fuel rows keep their previous values.
	 */
	void updateOilPrice(OilPriceResult oilPriceResult) {
		try {
			List<OilPrice> list = oilPriceResult.getData();
			OilPrice oil1 = list.get(0);
			OilPrice oil2 = list.get(1);
			oil1TitleText.setText(oil1.getOilNum());
			oil1PriceText.setText(oil1.getTodayPrice());

			oil2TitleText.setText(oil2.getOilNum());
			oil2PriceText.setText(oil2.getTodayPrice());
		} catch (Exception e) {
		}
	}

	/**
	 * Writes four notice values into the item rows; null data throws on the first getter and
	 * leaves all four rows unchanged.
	 */
	void updateNotice(NoticeResult result) {
		try {
			Notice notice = result.getData();
			item1Text.setText(notice.getVehicle_card_days());
			item2Text.setText(notice.getClear_score_days());
			item3Text.setText(notice.getMaintenance_days());
			item4Text.setText(notice.getCur_mileage());
		} catch (Exception e) {
		}
	}

	/**
	 * The first call builds the dialog around limitDialogView, centres it, and sizes it to 80% of
	 * the display height (1920 px gives 1536) with a width from resources, then shows it. Later
	 * calls only re-show it if it is hidden.
	 */
	public void showLimitDialog() {
		if (limitDialog == null) {
			limitDialog = new Dialog(getActivity(), R.style.Dialog);
			limitDialog.setContentView(limitDialogView);
			limitDialog.setCancelable(true);

			Window window = limitDialog.getWindow();
			WindowManager.LayoutParams params = window.getAttributes();
			window.setGravity(Gravity.CENTER);
			params.height = (int) (getActivity().getWindowManager().getDefaultDisplay().getHeight() * 0.8);
			params.width = (int) getResources().getDimension(R.dimen.limit_dialog_width);
			window.setAttributes(params);
			limitDialog.show();
		} else {
			if (!limitDialog.isShowing()) {
				limitDialog.show();
			}
		}
	}

	public void showLimitDetails(LimitResult limitResult) {
		// Null data or an empty list puts the fixed no-data text in all five fields. Otherwise the
		// fields come from the first entry, and the penalty comes from the outer data object.
		if (limitResult.getData() == null || limitResult.getData().getData().size() <= 0) {
			limitRoadText.setText("暂无数据");
			limitNumberText.setText("暂无数据");
			limitTimeText.setText("暂无数据");
			limitPunishmentText.setText("暂无数据");
			limitInstructionsText.setText("暂无数据");
		} else {
			limitRoadText.setText(limitResult.getData().getData().get(0).getRegion());
			limitNumberText.setText(limitResult.getData().getData().get(0).getNum());
			limitTimeText.setText(limitResult.getData().getData().get(0).getTime());
			limitPunishmentText.setText(limitResult.getData().getPenalty());
			limitInstructionsText.setText(limitResult.getData().getData().get(0).getRemarks());
		}
	}

	/**
	 * Only taps on the restriction row are handled, and they open the dialog only after a
	 * restriction response with data has set hasLimit.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.menu_limit_layout:
			if (hasLimit) {				
				showLimitDialog();
			}
			break;
		}
	}

	/**
	 * Each request sends the city as a parameter and hands the response to a callback that calls
	 * back into this fragment.
	 */
	private void requestWeather() {
		if (!StringUtils.isEmpty(city)) {
			new HttpRequest().url("http://api.menuservice.example/AppService/Customer/getWeatherInfo.html")
					.param("city", city).execute(new WeatherCallback(this));
		}
	}

	private void requestOilPrice() {
		if (!StringUtils.isEmpty(city)) {
			new HttpRequest().url("http://api.menuservice.example/AppService/Customer/getTodayPetrolPrice.html")
					.param("city", city).execute(new OilPriceCallback(this));
		}
	}

	private void requestLimit() {
		if (!StringUtils.isEmpty(city)) {
			new HttpRequest().url("http://api.menuservice.example/AppService/Customer/getXianXingInfo.html")
					.param("city", city).execute(new LimitCallback(this));
		}
	}

	/**
	 * Notice data is keyed by the signed-in user's id rather than the city; with no id, nothing is
	 * requested.
	 */
	private void requestNotice() {
		String memberId = UserSession.getUserId();
		if (!StringUtils.isEmpty(memberId)) {
			new HttpRequest().url("http://api.menuservice.example/AppService/Customer/getNotice.html")
					.param("memberId", memberId).execute(new NoticeCallback(this));
		}
	}
}
