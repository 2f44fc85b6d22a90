/*
 * Connects ShopDetailsActivity to its intent and layout. onCreate makes hookHelper the current
 * notifier, registers this activity with it and reads storeId from the extras, then calls
 * super.onCreate, restores the previous notifier and sets activity_shop_main. Each setContentView
 * override notifies hookHelper, which calls onViewChanged: it binds every view field, attaches
 * four click listeners and finally calls loadData. storeId is therefore set before any view
 * exists, and the detail, review and activity requests start only after the layout is in place.
 * builder returns a ShopDetailsActivityBuilder for starting this screen.
 */
package com.melvatra.zhima.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvatra.zhima.widget.NoScrollListView;
import com.facebook.drawee.view.SimpleDraweeView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ShopDetailsActivity_ extends ShopDetailsActivity
    implements HasViews, OnViewChangedListener {

  private final OnViewChangedNotifier hookHelper = new OnViewChangedNotifier();

  public static ShopDetailsActivityBuilder builder(Context context) {
    return new ShopDetailsActivityBuilder(context);
  }

  private void init(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    loadExtras();
  }

  /**
   * Only the storeId key is read. Without it, storeId stays unchanged (null on first launch), and
   * the requests send it as it is.
   */
  private void loadExtras() {
    Bundle extras_ = getIntent().getExtras();
    if (extras_ != null) {
      if (extras_.containsKey("storeId")) {
        storeId = extras_.getString("storeId");
      }
    }
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // Each cast must match the view's type in activity_shop_main. An id missing from the layout
    // leaves its field null.
    evaluateLayout = ((LinearLayout) hasViews.findViewById(com.melvatra.zhima.R.id.ll_evaluate));
    collectNum = ((TextView) hasViews.findViewById(com.melvatra.zhima.R.id.collect_num));
    subscribeNum = ((TextView) hasViews.findViewById(com.melvatra.zhima.R.id.subscribe_num));
    customerPortrait = ((SimpleDraweeView) hasViews.findViewById(com.melvatra.zhima.R.id.img_customer_portrait));
    replyContent = ((TextView) hasViews.findViewById(com.melvatra.zhima.R.id.txt_reply_evaluate_content));
    shopAddress = ((TextView) hasViews.findViewById(com.melvatra.zhima.R.id.txt_shop_address));
    environmentCredit = ((TextView) hasViews.findViewById(com.melvatra.zhima.R.id.envoriment_credit));
    evaluateContent = ((TextView) hasViews.findViewById(com.melvatra.zhima.R.id.txt_evaluate_content));
    activityList = ((NoScrollListView) hasViews.findViewById(com.melvatra.zhima.R.id.lst_activity));
    businessTime = ((TextView) hasViews.findViewById(com.melvatra.zhima.R.id.txt_business_time));
    evaluateTime = ((TextView) hasViews.findViewById(com.melvatra.zhima.R.id.txt_evaluate_time));
    customerName = ((TextView) hasViews.findViewById(com.melvatra.zhima.R.id.txt_customer_name));
    viewNum = ((TextView) hasViews.findViewById(com.melvatra.zhima.R.id.view_num));
    authMark = ((TextView) hasViews.findViewById(com.melvatra.zhima.R.id.txt_auth_mark));
    professionCredit = ((TextView) hasViews.findViewById(com.melvatra.zhima.R.id.profession_credit));
    serviceCredit = ((TextView) hasViews.findViewById(com.melvatra.zhima.R.id.service_credit));
    collectButton = ((TextView) hasViews.findViewById(com.melvatra.zhima.R.id.txt_collect));
    speedCredit = ((TextView) hasViews.findViewById(com.melvatra.zhima.R.id.speed_credit));
    masterCredit = ((TextView) hasViews.findViewById(com.melvatra.zhima.R.id.master_credit));
    shopLogo = ((SimpleDraweeView) hasViews.findViewById(com.melvatra.zhima.R.id.img_shop_logo));
    activityRoot = ((LinearLayout) hasViews.findViewById(com.melvatra.zhima.R.id.ll_activity_root));
    replyFrame = ((FrameLayout) hasViews.findViewById(com.melvatra.zhima.R.id.fl_reply_evaluate));
    servicesLayout = ((LinearLayout) hasViews.findViewById(com.melvatra.zhima.R.id.ll_services));
    shopPhone = ((TextView) hasViews.findViewById(com.melvatra.zhima.R.id.txt_shop_phone));
    evaluateNum = ((TextView) hasViews.findViewById(com.melvatra.zhima.R.id.evaluate_num));
    noEvaluateLayout = ((FrameLayout) hasViews.findViewById(com.melvatra.zhima.R.id.fl_no_evaluate));
    shopName = ((TextView) hasViews.findViewById(com.melvatra.zhima.R.id.txt_shop_name));
    {
      // Each listener receives this activity. Views absent from the layout get no listener, and no
      // exception is thrown.
      View view = hasViews.findViewById(com.melvatra.zhima.R.id.fl_collect);
      if (view!= null) {
        view.setOnClickListener(new ShopDetailsFirstClickListener(this));
      }
    }
    {
      View view = hasViews.findViewById(com.melvatra.zhima.R.id.show_all_evaluates);
      if (view!= null) {
        view.setOnClickListener(new ShopDetailsSecondClickListener(this));
      }
    }
    {
      View view = hasViews.findViewById(com.melvatra.zhima.R.id.fl_navigation);
      if (view!= null) {
        view.setOnClickListener(new ShopDetailsThirdClickListener(this));
      }
    }
    {
      View view = hasViews.findViewById(com.melvatra.zhima.R.id.fl_subscribe);
      if (view!= null) {
        view.setOnClickListener(new ShopDetailsFourthClickListener(this));
      }
    }
    // Called only after every field is bound, so the render methods run by the callbacks find
    // their views.
    loadData();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // While hookHelper is current, registerOnViewChangedListener in init attaches this activity to
    // it. The returned notifier is kept so it can be restored.
    OnViewChangedNotifier previousHelper_ = OnViewChangedNotifier.replaceNotifier(hookHelper);
    init(savedInstanceState);
    super.onCreate(savedInstanceState);
    // Restored before setContentView, which notifies hookHelper directly through the override.
    OnViewChangedNotifier.replaceNotifier(previousHelper_);
    setContentView(com.melvatra.zhima.R.layout.activity_shop_main);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only on SDK levels below 5, a first, non-repeated back press goes to onBackPressed. super
    // still receives the event.
    if ((SdkVersionHelper.getSdkInt()< 5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
      onBackPressed();
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Notifying after super ensures the views exist when onViewChanged looks them up.
    hookHelper.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    hookHelper.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    hookHelper.notifyViewChanged(this);
  }

  @Override
  public void setIntent(Intent newIntent) {
    super.setIntent(newIntent);
    // A new intent updates storeId only. Data already shown is not reloaded.
    loadExtras();
  }

}
