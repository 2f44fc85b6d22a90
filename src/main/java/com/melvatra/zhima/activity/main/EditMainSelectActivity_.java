/*
 * Reads the selection screen's launch extras into its fields and binds its toolbar and three
 * fragment containers, using the androidannotations view notifier. In onCreate the extras are read
 * and this activity is registered before the base onCreate runs. setContentView then fires
 * onViewChanged, which binds the views and calls setupFragments. That order gives setupFragments
 * both the show flags and the containers it needs.
 */
package com.melvatra.zhima.activity.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melvatra.zhima.R;
import com.melvatra.zhima.bean.bean.BrandDetail;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EditMainSelectActivity_
    extends EditMainSelectActivity
    implements
        HasViews,
        OnViewChangedListener
{

    /**
     * Per-instance notifier that links setContentView to onViewChanged.
     */
    private final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();

    /**
     * Builder that callers use to set the extras read below and start this screen.
     */
    public static EditMainSelectIntentBuilder newBuilder(Context context) {
        return new EditMainSelectIntentBuilder(context);
    }

    private void initInjection(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readIntentExtras();
    }

    /**
     * Each key is copied only if present, so a missing flag keeps its default of false and that
     * fragment is not shown. Keys: brand, model and subModel are flags. transBundle is a Bundle,
     * brandDetail is Serializable, and the rest are strings.
     */
    private void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("model")) {
                this.showModel = extras.getBoolean("model");
            }
            if (extras.containsKey("subModel")) {
                this.showSubModel = extras.getBoolean("subModel");
            }
            if (extras.containsKey("transBundle")) {
                this.transBundle = extras.getBundle("transBundle");
            }
            if (extras.containsKey("carBrandName")) {
                this.carBrandName = extras.getString("carBrandName");
            }
            if (extras.containsKey("carModelId")) {
                this.carModelId = extras.getString("carModelId");
            }
            if (extras.containsKey("carBrandId")) {
                this.carBrandId = extras.getString("carBrandId");
            }
            if (extras.containsKey("brandDetail")) {
                // The cast assumes the brandDetail extra was stored as a BrandDetail. A different
                // Serializable type throws ClassCastException here.
                this.brandDetail = ((BrandDetail) extras.getSerializable("brandDetail"));
            }
            if (extras.containsKey("carModelName")) {
                this.carModelName = extras.getString("carModelName");
            }
            if (extras.containsKey("brand")) {
                this.showBrand = extras.getBoolean("brand");
            }
        }
    }

    @Override
    public void onViewChanged(HasViews finder) {
        detailContainer = (FrameLayout) finder.findViewById(R.id.flDetailContainer);
        categoryContainer = (FrameLayout) finder.findViewById(R.id.flCategoryContainer);
        toolbar = (Toolbar) finder.findViewById(R.id.id_toolbar);
        subModelContainer = (FrameLayout) finder.findViewById(R.id.flSubModelContainer);
        // Must stay after the four lookups, because setupFragments sets the toolbar title and
        // container visibility.
        setupFragments();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The listener registration in initInjection attaches to whichever notifier is current, so
        // this one is swapped in first and the old one restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Fires onViewChanged through the overridden setContentView.
        setContentView(R.layout.activity_model_select);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On SDK versions below 5, the first back key press calls onBackPressed, which finishes
        // this screen. The event still goes to super.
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
        // Notifying after super.setContentView lets the lookups find views in the new layout.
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
        // A new intent re-reads the extras but does not call setupFragments again, so shown
        // fragments stay as they are.
        readIntentExtras();
    }

}
