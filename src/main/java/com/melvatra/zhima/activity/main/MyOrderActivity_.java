package com.melvatra.zhima.activity.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.melvatra.zhima.R;
import inject.support.api.ActivityCounter;
import inject.support.api.view.Injectable;
import inject.support.api.view.ViewBindingHelper;
import inject.support.api.view.ViewFinder;

public final class MyOrderActivity_ extends MyOrderActivity
    implements ViewFinder, Injectable
{

    private final ViewBindingHelper injector = new ViewBindingHelper();

    public static MyOrderIntentBuilder newIntentBuilder(Context context)
    {
        return new MyOrderIntentBuilder(context);
    }

    private void registerInjector(Bundle bundle)
    {
        // Extras are read before super.onCreate, so tabIndex is already set when initFragments
        // selects the starting tab.
        readIntentExtras();
        ViewBindingHelper.register(this);
    }

    private void readIntentExtras()
    {
        Bundle bundle = getIntent().getExtras();
        // Without a "tab" extra, tabIndex keeps its default of 0.
        if(bundle != null && bundle.containsKey("tab"))
            tabIndex = bundle.getInt("tab");
    }

    @Override
    public void onViewsBound(ViewFinder viewfinder)
    {
        initContent();
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // The helper is swapped in before super.onCreate and the previous one restored afterwards.
        ViewBindingHelper previous = ViewBindingHelper.replaceCurrent(injector);
        registerInjector(bundle);
        super.onCreate(bundle);
        ViewBindingHelper.replaceCurrent(previous);
        // Setting content binds views and calls initContent, which builds the fragments and
        // registers with the event bus.
        setContentView(R.layout.activity_my_order);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent event)
    {
        // Back key code 4 calls onBackPressed only for a non-repeat press with the counter below
        // 5; super still gets the event.
        if(ActivityCounter.count() < 5 && i == 4 && event.getRepeatCount() == 0)
            onBackPressed();
        return super.onKeyDown(i, event);
    }

    @Override
    public void setContentView(int i)
    {
        super.setContentView(i);
        injector.notifyViewsBound(this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        injector.notifyViewsBound(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params)
    {
        super.setContentView(view, params);
        injector.notifyViewsBound(this);
    }

    @Override
    public void setIntent(Intent intent)
    {
        // Replacing the intent re-reads the extras, so a new "tab" value updates tabIndex. It does
        // not switch the tab already shown.
        super.setIntent(intent);
        readIntentExtras();
    }
}
