/*
 * Reads the free-text screen's extras into its fields and binds its input, counter and step
 * button, using the androidannotations view notifier. In onCreate the extras are read before the
 * base onCreate runs. setContentView then triggers onViewChanged, which binds the views and calls
 * initListeners.
 */
package com.melvatra.zhima.activity.main;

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

public final class ElseTypeActivity_
    extends ElseTypeActivity
    implements
        HasViews,
        OnViewChangedListener
{

    /**
     * Notifier that connects setContentView to onViewChanged for this instance.
     */
    private final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();

    /**
     * Builder used by the selection screen to pass brand and model flags, names and the brand
     * picture.
     */
    public static ElseTypeIntentBuilder newBuilder(Context context) {
        return new ElseTypeIntentBuilder(context);
    }

    private void initInjection(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readIntentExtras();
    }

    /**
     * Extra key model maps to modelFlag and brand maps to brandFlag. Missing keys leave the fields
     * unchanged.
     */
    private void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("brandName")) {
                this.brandName = extras.getString("brandName");
            }
            if (extras.containsKey("model")) {
                this.modelFlag = extras.getBoolean("model");
            }
            if (extras.containsKey("brand")) {
                this.brandFlag = extras.getBoolean("brand");
            }
            if (extras.containsKey("modelName")) {
                this.modelName = extras.getString("modelName");
            }
            if (extras.containsKey("brandPath")) {
                this.brandPath = extras.getString("brandPath");
            }
        }
    }

    @Override
    public void onViewChanged(HasViews finder) {
        countView = (TextView) finder.findViewById(R.id.tv_count);
        tipsInput = (EditText) finder.findViewById(R.id.ed_tips);
        View stepButton;
        stepButton = finder.findViewById(R.id.btn_step);
        // The step button gets a listener only if the layout contains it.
        if (stepButton!= null) {
            stepButton.setOnClickListener(new ElseTypeClickListener(this));
        }
        // Called after tipsInput is bound, because initListeners dereferences it.
        initListeners();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
        // Registration in initInjection attaches to lifecycleHelper because that notifier is made
        // current first.
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Goes through the overridden setContentView to fire onViewChanged.
        setContentView(R.layout.activity_else_type);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK 5, the first back key press calls onBackPressed. super still receives the
        // event.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after content is set lets onViewChanged find the new views.
        lifecycleHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        lifecycleHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        lifecycleHelper.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Only the extra-backed fields are refreshed, and the views stay as bound.
        readIntentExtras();
    }

}
