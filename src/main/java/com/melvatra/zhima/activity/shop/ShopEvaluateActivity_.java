/*
 * Hooks ShopEvaluateActivity into onCreate. hookHelper is made the current notifier while this
 * activity registers as its listener and reads storeId from the intent, then the previous notifier
 * is restored and activity_evaluate is set. setContentView notifies hookHelper, whose
 * onViewChanged binds the credit and count views, wires add_evaluate and calls initList. The list
 * and its first load therefore start only after the views exist.
 */
package com.melvatra.zhima.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvatra.zhima.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ShopEvaluateActivity_ extends ShopEvaluateActivity
    implements HasViews, OnViewChangedListener {

  private final OnViewChangedNotifier hookHelper = new OnViewChangedNotifier();

  public static ShopEvaluateActivityBuilder builder(Context context) {
    return new ShopEvaluateActivityBuilder(context);
  }

  private void init(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    loadExtras();
  }

  private void loadExtras() {
    Bundle extras_ = getIntent().getExtras();
    if (extras_ != null) {
      // The store id is read under the key "id". Without it, storeId keeps its previous value,
      // which is null on first launch.
      if (extras_.containsKey("id")) {
        storeId = extras_.getString("id");
      }
    }
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // These header views must be bound before initList, because showReviews writes into them.
    speedCredit = ((TextView) hasViews.findViewById(com.melvatra.zhima.R.id.speed_credit));
    serviceCredit = ((TextView) hasViews.findViewById(com.melvatra.zhima.R.id.service_credit));
    evaluateNumText = ((TextView) hasViews.findViewById(com.melvatra.zhima.R.id.evaluate_num_text));
    environmentCredit = ((TextView) hasViews.findViewById(com.melvatra.zhima.R.id.envoriment_credit));
    masterCredit = ((TextView) hasViews.findViewById(com.melvatra.zhima.R.id.master_credit));
    professionCredit = ((TextView) hasViews.findViewById(com.melvatra.zhima.R.id.profession_credit));
    {
      View view = hasViews.findViewById(com.melvatra.zhima.R.id.add_evaluate);
      if (view!= null) {
        // The listener receives this activity and is attached only if add_evaluate is in the
        // layout.
        view.setOnClickListener(new ShopEvaluateClickListener(this));
      }
    }
    // Called last, after every header view is bound.
    initList();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // While hookHelper is current, init registers this activity with it. The previous notifier is
    // kept so it can be restored afterwards.
    OnViewChangedNotifier previousHelper_ = OnViewChangedNotifier.replaceNotifier(hookHelper);
    init(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousHelper_);
    setContentView(R.layout.activity_evaluate);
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
    // Notifying after super ensures the views exist when onViewChanged runs.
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
    // A new intent re-reads storeId, but the list is not refreshed.
    loadExtras();
  }

}
