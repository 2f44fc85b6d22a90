/*
 * Binds the city picker's views and starts its setup. onCreate installs its own view-change
 * notifier, registers this activity on it and runs the base onCreate, then restores the previous
 * notifier and sets the layout. The notifier then calls onViewChanged, which looks up the seven
 * views and calls initView, which starts the city request. No extras are read.
 */
package com.melvatra.zhima.activity.common;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.melvatra.zhima.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SelectCityActivity_ extends SelectCityActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static SelectCityActivityBuilder builder(Context context) {
        return new SelectCityActivityBuilder(context);
    }

    /**
     * Registers on the notifier that onCreate swapped in, so later setContentView calls reach
     * onViewChanged.
     */
    private void initAnnotations(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        alphabetView = ((LetterView) hasViews.findViewById(R.id.alphabet));
        letterRoot = ((LinearLayout) hasViews.findViewById(R.id.letter_root));
        letterText = ((TextView) hasViews.findViewById(R.id.letter));
        loadingView = ((FrameLayout) hasViews.findViewById(R.id.loading));
        noDataView = ((FrameLayout) hasViews.findViewById(R.id.no_data));
        cityList = ((ListView) hasViews.findViewById(R.id.city_list));
        indicatorView = ((TextView) hasViews.findViewById(R.id.indicator));
        // initView uses alphabetView and cityList, so it must run after every lookup above.
        initView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The activity's notifier is in place only during the base onCreate and is restored
        // afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        initAnnotations(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_select_city);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here only below API level 5.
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
        // Each variant notifies after inflating, so calling any of them again rebinds the views
        // and reruns initView, which sends another city request.
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

}
