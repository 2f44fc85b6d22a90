package com.melvatra.zhima.activity.main;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.melvatra.zhima.R;
import inject.support.api.ActivityCounter;
import inject.support.api.view.Injectable;
import inject.support.api.view.ViewBindingHelper;
import inject.support.api.view.ViewFinder;

/**
 * Subclass that wires MyQAActivity to its layout and runs initContent after binding.
 */
public final class MyQAActivity_ extends MyQAActivity
    implements ViewFinder, Injectable
{

    private final ViewBindingHelper injector = new ViewBindingHelper();

    public static MyQAIntentBuilder newIntentBuilder(Context context)
    {
        return new MyQAIntentBuilder(context);
    }

    private void registerInjector(Bundle bundle)
    {
        ViewBindingHelper.register(this);
    }

    @Override
    public void onViewsBound(ViewFinder viewfinder)
    {
        initContent();
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // The current helper is swapped in and restored around super.onCreate so registration
        // targets this injector.
        ViewBindingHelper previous = ViewBindingHelper.replaceCurrent(injector);
        registerInjector(bundle);
        super.onCreate(bundle);
        ViewBindingHelper.replaceCurrent(previous);
        // Setting the content view fires onViewsBound, which builds the tabs.
        setContentView(R.layout.activity_my_qa);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent event)
    {
        // Back key code 4 calls onBackPressed on the first press while the counter is below 5;
        // super still receives the event.
        if(ActivityCounter.count() < 5 && i == 4 && event.getRepeatCount() == 0)
            onBackPressed();
        return super.onKeyDown(i, event);
    }

    @Override
    public void setContentView(int i)
    {
        super.setContentView(i);
        // Every content overload notifies the injector so binding follows any layout change.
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
}
