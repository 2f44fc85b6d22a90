/*
 * Wires IntegralActivity to its layout. onCreate makes this activity's own notifier current while
 * it registers as a view listener and runs the parent onCreate, then restores the previous
 * notifier and sets activity_integral. Every setContentView overload notifies the listener, so
 * onViewChanged looks up the default tab, the two frame containers and the radio group, and only
 * then calls initViews. newIntentBuilder returns the IntegralIntentBuilder used to start this
 * screen.
 */
package com.melvatra.zhima.activity.main;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.melvatra.zhima.R;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.HasViews;

public final class IntegralActivity_ extends com.melvatra.zhima.activity.main.IntegralActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public static com.melvatra.zhima.activity.main.IntegralIntentBuilder newIntentBuilder(Context context)
    {
        return new com.melvatra.zhima.activity.main.IntegralIntentBuilder(context);
    }

    private void registerInjector(Bundle savedInstanceState)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews)
    {
        defaultTab = (RadioButton)hasViews.findViewById(R.id.integral_record);
        logContainer = (FrameLayout)hasViews.findViewById(R.id.integral_layout);
        rulesContainer = (FrameLayout)hasViews.findViewById(R.id.rating_rules_layout);
        tabGroup = (RadioGroup)hasViews.findViewById(R.id.rg_integral);
        // initViews runs only after all four fields are assigned. Any id missing from the layout
        // leaves its field null.
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Registration goes to whichever notifier is current, so swapping this one in first ties
        // the listener to this activity's injector rather than to the previous notifier.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(injector);
        registerInjector(savedInstanceState);
        super.onCreate(savedInstanceState);
        // The previous notifier is restored before setContentView. Notification still reaches this
        // activity because setContentView uses the injector field directly.
        OnViewChangedNotifier.replaceNotifier(previous);
        setContentView(R.layout.activity_integral);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // onBackPressed runs only for the first, non-repeated press
        // and only while the counter is below 5. The event is still passed to super afterwards.
        if(SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
            onBackPressed();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params)
    {
        super.setContentView(view, params);
        injector.notifyViewChanged(this);
    }
}
