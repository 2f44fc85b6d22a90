/*
 * Connects SettingsActivity to its layout and launch extras. onCreate registers the activity with
 * its own notifier, reads the mobile and memberName extras, restores the previous notifier after
 * super.onCreate, and sets the layout, whose setContentView notifies onViewChanged. That callback
 * finds the cache-size label and gives each of six rows its own click listener when the row exists
 * in the layout. It then calls setupViews, which needs the label already bound.
 */
package com.melvatra.zhima.activity.settings;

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

public final class SettingsActivity_ extends SettingsActivity implements
        HasViews, OnViewChangedListener {

    /**
     * A notifier belonging to this instance, so only this activity's setContentView calls deliver
     * onViewChanged to it.
     */
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    public static SettingsIntentBuilder builder(Context context) {
        return new SettingsIntentBuilder(context);
    }

    private void injectDependencies(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Extras are copied during onCreate, before the layout exists, so openUpdateMobile and
        // openFeedback see them from the first click.
        readExtras();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping notifiers makes the registration in injectDependencies go into viewHelper; the
        // previous notifier is restored once super.onCreate returns.
        OnViewChangedNotifier previousViewHelper = OnViewChangedNotifier.replaceNotifier(viewHelper);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewHelper);
        // Setting the layout calls the overridden setContentView, which notifies viewHelper and so
        // runs onViewChanged.
        setContentView(R.layout.activity_settings);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Before API 5 the back key is not routed to onBackPressed()
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams lp) {
        super.setContentView(view, lp);
        viewHelper.notifyViewChanged(this);
    }

    private void readExtras() {
        Bundle extras_ = getIntent().getExtras();
        // A launch without extras leaves mobile and memberName null, and openUpdateMobile and
        // openFeedback then pass those nulls on.
        if (extras_ == null) {
            return;
        }
        // Keys are read one by one, so a missing key keeps that field's earlier value.
        if (extras_.containsKey("mobile")) {
            mobile = extras_.getString("mobile");
        }
        if (extras_.containsKey("memberName")) {
            memberName = extras_.getString("memberName");
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Bound first because setupViews, called at the end, writes the cache size into this
        // label.
        clearCacheSize = (TextView) hasViews.findViewById(R.id.clear_cache_size);
        View view_updatePwd = hasViews.findViewById(R.id.update_pwd);
        // Each row gets its listener only if its view is present, so a layout without that row
        // skips it instead of failing.
        if (view_updatePwd != null) {
            view_updatePwd.setOnClickListener(new SettingsRClickListener(this));
        }
        View view_feedback = hasViews.findViewById(R.id.feedback);
        if (view_feedback != null) {
            view_feedback.setOnClickListener(new SettingsSClickListener(this));
        }
        View view_updateMobile = hasViews.findViewById(R.id.update_mobile);
        if (view_updateMobile != null) {
            view_updateMobile.setOnClickListener(new SettingsQClickListener(this));
        }
        View view_about = hasViews.findViewById(R.id.about);
        if (view_about != null) {
            view_about.setOnClickListener(new SettingsUClickListener(this));
        }
        View view_logout = hasViews.findViewById(R.id.logout);
        if (view_logout != null) {
            view_logout.setOnClickListener(new SettingsVClickListener(this));
        }
        View view_clearCache = hasViews.findViewById(R.id.clear_cache);
        if (view_clearCache != null) {
            view_clearCache.setOnClickListener(new SettingsTClickListener(this));
        }
        // setupViews runs last because updateCacheSize needs clearCacheSize, which was bound
        // above.
        setupViews();
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Only the extras are refreshed, so the next screen that receives mobile or memberName
        // gets the new values.
        readExtras();
    }
}
