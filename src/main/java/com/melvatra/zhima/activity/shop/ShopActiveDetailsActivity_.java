/*
 * Wires ShopActiveDetailsActivity into the Android lifecycle. onCreate first makes hookHelper the
 * current notifier, registers this activity as its listener, and reads activityId and shop from
 * the intent extras, all before super.onCreate. It then restores the previous notifier and sets
 * the layout. Every setContentView override tells hookHelper the views changed, which calls
 * onViewChanged to look up the views, attach the three click listeners and start loadData. The
 * request therefore goes out only after the layout exists. builder returns a
 * ShopActiveDetailsActivityBuilder for starting this screen.
 */
package com.melvatra.zhima.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvatra.zhima.bean.bean.Shop;
import com.melvatra.zhima.widget.IndicatePager;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ShopActiveDetailsActivity_ extends ShopActiveDetailsActivity
    implements HasViews, OnViewChangedListener {

  private final OnViewChangedNotifier hookHelper = new OnViewChangedNotifier();

  public static ShopActiveDetailsActivityBuilder builder(Context context) {
    return new ShopActiveDetailsActivityBuilder(context);
  }

  private void init(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    loadExtras();
  }

  /**
   * Only keys present in the extras overwrite fields. Without extras, activityId and shop keep
   * their previous values, which are null on first launch.
   */
  private void loadExtras() {
    Bundle extras_ = getIntent().getExtras();
    if (extras_ != null) {
      if (extras_.containsKey("activityId")) {
        activityId = extras_.getString("activityId");
      }
      if (extras_.containsKey("shopDetails")) {
        shop = ((Shop) extras_.getSerializable("shopDetails"));
      }
    }
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // The casts must match the view types in activity_active_main. An id missing from the layout
    // leaves its field null.
    titleView = ((TextView) hasViews.findViewById(com.melvatra.zhima.R.id.active_title));
    contentView = ((TextView) hasViews.findViewById(com.melvatra.zhima.R.id.active_content));
    timeView = ((TextView) hasViews.findViewById(com.melvatra.zhima.R.id.active_time));
    addressView = ((TextView) hasViews.findViewById(com.melvatra.zhima.R.id.active_address));
    imagePager = ((IndicatePager) hasViews.findViewById(com.melvatra.zhima.R.id.iv_pager));
    {
      // Each listener receives this activity. A listener is attached only if the layout contains
      // the view, so a missing id is skipped instead of throwing.
      View view = hasViews.findViewById(com.melvatra.zhima.R.id.tv_active_check_seller);
      if (view!= null) {
        view.setOnClickListener(new ShopActiveDetailsBackListener(this));
      }
    }
    {
      View view = hasViews.findViewById(com.melvatra.zhima.R.id.tv_active_connect);
      if (view!= null) {
        view.setOnClickListener(new ShopActiveDetailsClickListener(this));
      }
    }
    {
      View view = hasViews.findViewById(com.melvatra.zhima.R.id.tv_map_lead);
      if (view!= null) {
        view.setOnClickListener(new ShopActiveDetailsActionListener(this));
      }
    }
    // Called last, so every view field is bound before the detail request is sent.
    loadData();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // replaceNotifier returns the notifier it replaces. While hookHelper is current,
    // registerOnViewChangedListener in init attaches this activity to hookHelper.
    OnViewChangedNotifier previousHelper_ = OnViewChangedNotifier.replaceNotifier(hookHelper);
    init(savedInstanceState);
    super.onCreate(savedInstanceState);
    // The previous notifier is put back before setContentView, which notifies hookHelper directly
    // through the override below.
    OnViewChangedNotifier.replaceNotifier(previousHelper_);
    setContentView(com.melvatra.zhima.R.layout.activity_active_main);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only on SDK levels below 5, a first, non-repeated back key press is routed to onBackPressed.
    // The event is still passed to super either way.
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
    // A replacement intent re-reads activityId and shop, but nothing reloads the shown data.
    loadExtras();
  }

}
