/*
 * Binds the query screen. onCreate registers this activity with its own notifier and sets the
 * layout, which triggers onViewChanged. That callback looks up the six fields, attaches the four
 * click listeners and then runs initContent. Every setContentView overload notifies again, so a
 * later call rebinds the views and listeners and reruns initContent, which sends a fresh request.
 */
package com.melvatra.zhima.activity.main;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import com.melvatra.zhima.R;

public final class BreakRulesActivity_ extends BreakRulesActivity
		implements HasViews, OnViewChangedListener {

	public static BreakRulesActivityIntentBuilder createBuilder(Context context) {
		return new BreakRulesActivityIntentBuilder(context);
	}

	private final OnViewChangedNotifier helper_ = new OnViewChangedNotifier();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// helper_ is current only while super.onCreate runs, so the registration in injectOnCreate
		// targets it; the previous notifier is restored before the layout is set.
		final OnViewChangedNotifier previousAccessor_ = OnViewChangedNotifier.replaceNotifier(helper_);
		injectOnCreate(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousAccessor_);
		setContentView(R.layout.activity_break_rules);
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
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent msg) {
		// On API levels below 5, a first back-key press is also sent to onBackPressed, and the
		// superclass still handles the event.
		if (((SdkVersionHelper.getSdkInt() < 5) && ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (msg.getRepeatCount() == 0)))) {
			onBackPressed();
		}
		return super.onKeyDown(keyCode, msg);
	}

	@Override
	public void onViewChanged(HasViews finder) {
		this.shortCityView = ((TextView) finder.findViewById(R.id.short_city));
		this.vinInput = ((EditText) finder.findViewById(R.id.vin));
		this.letterView = ((TextView) finder.findViewById(R.id.letter));
		this.provinceView = ((TextView) finder.findViewById(R.id.province));
		this.plateInput = ((EditText) finder.findViewById(R.id.license_plate));
		this.cityView = ((TextView) finder.findViewById(R.id.city));
		// Each listener is attached only when its view exists in the layout, so a layout missing
		// one of these ids does not throw.
		if (provinceView != null) {
			provinceView.setOnClickListener(new FirstActionClickListener(this));
		}
		if (cityView != null) {
			cityView.setOnClickListener(new SecondActionClickListener(this));
		}
		if (letterView != null) {
			letterView.setOnClickListener(new ThirdActionClickListener(this));
		}
		{
			final View view = finder.findViewById(R.id.search);
			if (view != null) {
				view.setOnClickListener(new FourthActionClickListener(this));
			}
		}
		// initContent runs last because setupFilters needs the input fields assigned above.
		initContent();
	}
}
