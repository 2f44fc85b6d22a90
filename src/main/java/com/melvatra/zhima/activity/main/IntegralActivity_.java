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

/**
 * Subclass that binds IntegralActivity's views once a content view is set and adds the shared
 * back-key handling.
 */
public final class IntegralActivity_ extends com.melvatra.zhima.activity.main.IntegralActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public static com.melvatra.zhima.activity.main.IntegralIntentBuilder newIntentBuilder(Context context)
    {
        return new com.melvatra.zhima.activity.main.IntegralIntentBuilder(context);
    }

    private void registerInjector(Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews viewfinder)
    {
        defaultTab = (RadioButton)viewfinder.findViewById(R.id.integral_record);
        logContainer = (FrameLayout)viewfinder.findViewById(R.id.integral_layout);
        rulesContainer = (FrameLayout)viewfinder.findViewById(R.id.rating_rules_layout);
        tabGroup = (RadioGroup)viewfinder.findViewById(R.id.rg_integral);
        initViews();
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // The previous current helper is saved so it can be restored after super.onCreate;
        // registration runs while this activity's injector is current.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(injector);
        registerInjector(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previous);
        // Calling setContentView here triggers notifyViewsBound, so the fields below are assigned
        // only after super.onCreate has returned.
        setContentView(R.layout.activity_integral);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent event)
    {
        // Key code 4 is KEYCODE_BACK; onBackPressed runs only for the first, non-repeated press
        // and only while the counter is below 5. The event is still passed to super afterwards.
        if(SdkVersionHelper.getSdkInt() < 5 && i == 4 && event.getRepeatCount() == 0)
            onBackPressed();
        return super.onKeyDown(i, event);
    }

    @Override
    public void setContentView(int i)
    {
        super.setContentView(i);
        // Every setContentView overload notifies the injector, so views are rebound each time
        // content is replaced.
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
