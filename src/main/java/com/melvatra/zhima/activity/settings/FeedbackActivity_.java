/*
 * Connects FeedbackActivity to its layout and launch extras. In onCreate the activity registers
 * with its own notifier and copies the mobile and memberName extras. Setting the layout then
 * notifies onViewChanged, which binds the input, the length label and the commit button, and calls
 * setupViews. setIntent reads the extras again, so a new intent replaces the stored values.
 */
package com.melvatra.zhima.activity.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melvatra.zhima.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FeedbackActivity_ extends FeedbackActivity implements
        HasViews, OnViewChangedListener {

    /**
     * This instance's own notifier, so the listener registered during onCreate is notified only by
     * this activity's setContentView calls.
     */
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    public static FeedbackIntentBuilder builder(Context context) {
        return new FeedbackIntentBuilder(context);
    }

    private void injectDependencies(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Extras are copied before super.onCreate and before the layout is set, so mobile and
        // memberName are in place before any submit click can happen.
        readExtras();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in viewHelper makes the registration above land in this activity's notifier;
        // the previous one comes back after super.onCreate.
        OnViewChangedNotifier previousViewHelper = OnViewChangedNotifier.replaceNotifier(viewHelper);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewHelper);
        // The overridden setContentView(int) notifies viewHelper, and that is what triggers
        // onViewChanged.
        setContentView(R.layout.activity_feedback);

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
        // With no extras, both fields keep their current values, which are null on first creation.
        if (extras_ == null) {
            return;
        }
        // Each key is read only if it is present, so an intent that carries only mobile leaves
        // memberName as it was.
        if (extras_.containsKey("mobile")) {
            mobile = extras_.getString("mobile");
        }
        if (extras_.containsKey("memberName")) {
            memberName = extras_.getString("memberName");
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        contentEdit = (EditText) hasViews.findViewById(R.id.content);
        lengthText = (TextView) hasViews.findViewById(R.id.length);
        View view_commit = hasViews.findViewById(R.id.commit);
        // The click listener is attached only when the layout has a commit view.
        if (view_commit != null) {
            view_commit.setOnClickListener(new FeedbackClickListener(this));
        }
        // setupViews comes after the lookups because it adds a watcher to contentEdit.
        setupViews();
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Only the stored extras are refreshed here; the views are not bound again.
        super.setIntent(newIntent);
        readExtras();
    }
}
