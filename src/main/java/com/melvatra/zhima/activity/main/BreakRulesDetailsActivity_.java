/*
 * Prepares the details activity so the query values exist before the request is sent. onCreate
 * reads the city, vinCode and carNo extras and registers this activity with its notifier, then
 * sets the layout. The layout's view-change callback binds the list, no-data and loading views and
 * runs initContent. setIntent reads the extras again without sending a new request.
 */
package com.melvatra.zhima.activity.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import com.melvatra.zhima.R;

public final class BreakRulesDetailsActivity_ extends BreakRulesDetailsActivity
		implements HasViews, OnViewChangedListener {

	public static BreakRulesDetailsActivityIntentBuilder createBuilder(Context context) {
		return new BreakRulesDetailsActivityIntentBuilder(context);
	}

	private final OnViewChangedNotifier helper_ = new OnViewChangedNotifier();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The notifier swap around super.onCreate makes the registration in injectOnCreate attach
		// to helper_ rather than to whichever notifier was current.
		final OnViewChangedNotifier previousAccessor_ = OnViewChangedNotifier.replaceNotifier(helper_);
		injectOnCreate(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousAccessor_);
		setContentView(R.layout.activity_break_rules_details);
	}

	@Override
	public void setContentView(final int layoutResID) {
		super.setContentView(layoutResID);
		helper_.notifyViewChanged(this);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		helper_.notifyViewChanged(this);
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		helper_.notifyViewChanged(this);
	}

	private void injectOnCreate(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		// The extras must be read before setContentView, because initContent sends them as request
		// parameters.
		readIntentExtras();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent msg) {
		// Below API level 5, a first back press also calls onBackPressed before the superclass
		// handles it.
		if (((SdkVersionHelper.getSdkInt() < 5) && ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (msg.getRepeatCount() == 0)))) {
			onBackPressed();
		}
		return super.onKeyDown(keyCode, msg);
	}

	@Override
	public void onViewChanged(HasViews finder) {
		this.breakRulesList = ((ListView) finder.findViewById(R.id.break_rules));
		this.noDataView = ((FrameLayout) finder.findViewById(R.id.no_data));
		this.loadingView = ((FrameLayout) finder.findViewById(R.id.loading));
		// The views are assigned first because initContent sets the adapter on the list, and the
		// show methods change all three views.
		initContent();
	}

	@Override
	public void setIntent(Intent newIntent) {
		super.setIntent(newIntent);
		readIntentExtras();
	}

	private void readIntentExtras() {
		final Bundle extras_ = getIntent().getExtras();
		// Missing extras or keys leave the fields unchanged, which means null at first.
		if (extras_ != null) {
			if (extras_.containsKey("city")) {
				this.city = extras_.getString("city");
			}
			if (extras_.containsKey("vinCode")) {
				this.vinCode = extras_.getString("vinCode");
			}
			if (extras_.containsKey("carNo")) {
				this.carNo = extras_.getString("carNo");
			}
		}
	}
}
