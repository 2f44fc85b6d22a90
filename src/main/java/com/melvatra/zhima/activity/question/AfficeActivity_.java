/*
 * Wires AfficeActivity to its layout and launch extras. onCreate makes its own
 * OnViewChangedNotifier current, registers itself there, copies the titleStr, contentStr and
 * addTimeStr extras into fields, then restores the previous notifier. setContentView then notifies
 * it, so onViewChanged binds the three TextViews and calls fillViews. Because extras are read
 * before the layout is set, fillViews sees the launch values.
 */
package com.melvatra.zhima.activity.question;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvatra.zhima.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.HasViews;

public final class AfficeActivity_
        extends AfficeActivity implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier injectionHelper = new OnViewChangedNotifier();

    public static AfficeActivityBuilder intentBuilder(Context ctx) {
        return new AfficeActivityBuilder(ctx);
    }

    private void initialize(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        injectExtras();
    }

    /**
     * A missing key leaves its field untouched, and a null extras bundle skips all three, so
     * fillViews may set null text.
     */
    private void injectExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey("titleStr")) {
                title = extras_.getString("titleStr");
            }
            if (extras_.containsKey("contentStr")) {
                content = extras_.getString("contentStr");
            }
            if (extras_.containsKey("addTimeStr")) {
                addTime = extras_.getString("addTimeStr");
            }
        }
    }

    @Override
    public void onViewChanged(HasViews finder) {
        affice_content = ((TextView) finder.findViewById(R.id.affice_content));
        affice_title = ((TextView) finder.findViewById(R.id.affice_title));
        affice_addtime = ((TextView) finder.findViewById(R.id.affice_addtime));
        fillViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration goes to whichever notifier is current, so swapping in injectionHelper
        // around initialize keeps this listener off any other notifier; restoring previous
        // afterwards hands it back to outer code.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(injectionHelper);
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous);
        setContentView(R.layout.activity_affice);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK 5 the back key is turned into onBackPressed by hand on its first press,
        // ignoring repeats; the event still goes to super either way.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.getRepeatCount() == 0) {
                    onBackPressed();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        injectionHelper.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injectionHelper.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injectionHelper.notifyViewChanged((HasViews) this);
    }

    /**
     * A new intent refreshes the fields from its extras, but the views keep their old text until
     * fillViews runs again.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras();
    }

}
