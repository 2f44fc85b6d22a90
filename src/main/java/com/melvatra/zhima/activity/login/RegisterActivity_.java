/*
 * Starts the register activity in a fixed order. In onCreate, the isRegist extra is read and this
 * activity is registered with its own notifier. The register layout is then set, and the resulting
 * view-change callback runs initContent with the flag already in place. setIntent reads the extras
 * again, so a new intent can change the flag, but initContent does not run again.
 */
package com.melvatra.zhima.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import com.melvatra.zhima.R;

public final class RegisterActivity_ extends RegisterActivity
        implements HasViews, OnViewChangedListener {

    public static RegisterActivityBuilder createBuilderFromFragment(Fragment fragment) {
        return new RegisterActivityBuilder(fragment);
    }

    private final OnViewChangedNotifier helper_ = new OnViewChangedNotifier();

    @Override
    public void onViewChanged(HasViews finder) {
        // No views are bound here; initContent only uses the toolbar accessor and the fragment
        // container.
        this.initContent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier swap around super.onCreate makes the registration in injectOnCreate attach
        // to helper_; the previous notifier is restored before the layout is set.
        final OnViewChangedNotifier previousAccessor_ = OnViewChangedNotifier.replaceNotifier(helper_);
        injectOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousAccessor_);
        setContentView(R.layout.activity_regist);
    }

    @Override
    public void setContentView(int layoutResID) {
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
        readIntentExtras();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent msg) {
        // Below API level 5, a first, non-repeated back press calls onBackPressed, and the event
        // still reaches the superclass.
        if (((SdkVersionHelper.getSdkInt() < 5) && ((keyCode == KeyEvent.KEYCODE_BACK)
                && (msg.getRepeatCount() == 0)))) {
            this.onBackPressed();
        }
        return super.onKeyDown(keyCode, msg);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        readIntentExtras();
    }

    private void readIntentExtras() {
        // When the intent has no extras or no isRegist key, the field keeps its value (false by
        // default), so the title branch in initContent is taken.
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey("isRegist")) {
                this.isRegist = extras_.getBoolean("isRegist");
            }
        }
    }
}
