/*
 * Connects UpdateMobile1Activity to its layout and to the mobile extra. onCreate registers the
 * activity with its own notifier and reads the extra before super.onCreate, restores the previous
 * notifier, and then sets the layout. The overridden setContentView notifies onViewChanged, which
 * binds the code field, the next and get-code buttons and the current-number label, attaches
 * listeners to both buttons when they exist, and calls setupViews.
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

public final class UpdateMobile1Activity_ extends
        UpdateMobile1Activity implements HasViews, OnViewChangedListener {

    /**
     * This activity's own notifier, so onViewChanged is delivered only by its own setContentView
     * calls.
     */
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    public static UpdateMobile1IntentBuilder builder(Context context) {
        return new UpdateMobile1IntentBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousViewHelper = OnViewChangedNotifier.replaceNotifier(viewHelper);
        // mobile must be read before setupViews, which masks it into the current-number label.
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        // The earlier notifier comes back once super.onCreate is done, so registrations made
        // elsewhere do not end up in viewHelper.
        OnViewChangedNotifier.replaceNotifier(previousViewHelper);
        // The overridden setContentView(int) notifies viewHelper, and that triggers the view
        // binding.
        setContentView(R.layout.activity_update_mobile1);

    }

    private void injectDependencies(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readExtras();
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
        // Without extras, mobile keeps its previous value, which is null on first creation.
        if (extras_ == null) {
            return;
        }
        // The number is stored only when the key is present; an intent without it leaves mobile
        // unchanged.
        if (extras_.containsKey("mobile")) {
            mobile = extras_.getString("mobile");
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        codeEdit = (EditText) hasViews.findViewById(R.id.code);
        nextButton = (TextView) hasViews.findViewById(R.id.next);
        currentMobileText = (TextView) hasViews.findViewById(R.id.mobile);
        getCodeButton = (TextView) hasViews.findViewById(R.id.get_code);
        // Each button gets its listener only if the layout contains it.
        if (getCodeButton != null) {
            getCodeButton.setOnClickListener(new UpdateMobile1QClickListener(this));
        }
        if (nextButton != null) {
            nextButton.setOnClickListener(new UpdateMobile1RClickListener(this));
        }
        // setupViews writes to currentMobileText and watches codeEdit, so the lookups have to come
        // first.
        setupViews();
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // A new intent replaces mobile only if it carries that key, and the label already shown is
        // not refreshed.
        readExtras();
    }
}
