/*
 * Binds MyOrderActivity to activity_my_order and gives it the starting tab. During onCreate,
 * registerInjector first copies the optional int extra tab into tabIndex, then registers this
 * activity as the listener on its own notifier. setContentView then notifies, and onViewChanged
 * calls initContent, which builds the tabs at that index. newIntentBuilder returns a
 * MyOrderIntentBuilder.
 */
package com.melvatra.zhima.activity.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.melvatra.zhima.R;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.HasViews;

public final class MyOrderActivity_ extends MyOrderActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public static MyOrderIntentBuilder newIntentBuilder(Context context)
    {
        return new MyOrderIntentBuilder(context);
    }

    private void registerInjector(Bundle savedInstanceState)
    {
        // Extras must be read before super.onCreate and setContentView, because initContent reads
        // tabIndex as soon as the layout is set.
        readIntentExtras();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    private void readIntentExtras()
    {
        Bundle extras = getIntent().getExtras();
        // With no extras, or no tab key, tabIndex keeps its default of 0. With tab = 2, the pager
        // opens on the third tab.
        if(extras != null && extras.containsKey("tab"))
            tabIndex = extras.getInt("tab");
    }

    @Override
    public void onViewChanged(HasViews hasViews)
    {
        initContent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(injector);
        registerInjector(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous);
        setContentView(R.layout.activity_my_order);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // The back key calls onBackPressed only for a non-repeat press with the counter below
        // 5; super still gets the event.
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

    @Override
    public void setIntent(Intent intent)
    {
        super.setIntent(intent);
        // A new intent only updates tabIndex. Nothing here moves the pager, so the new value shows
        // only if the tabs are built again.
        readIntentExtras();
    }
}
