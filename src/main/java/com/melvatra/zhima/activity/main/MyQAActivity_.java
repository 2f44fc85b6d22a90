/*
 * Binds MyQAActivity to activity_my_qa. onCreate puts this activity's own notifier in place while
 * it registers as the view listener and runs the parent onCreate, then restores the previous
 * notifier and sets the layout. Every setContentView overload notifies the injector, and
 * onViewChanged responds by calling initContent. newIntentBuilder returns a MyQAIntentBuilder, and
 * no intent extras are read.
 */
package com.melvatra.zhima.activity.main;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.melvatra.zhima.R;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.HasViews;

public final class MyQAActivity_ extends MyQAActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public static MyQAIntentBuilder newIntentBuilder(Context context)
    {
        return new MyQAIntentBuilder(context);
    }

    private void registerInjector(Bundle savedInstanceState)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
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
        // Registration must happen while this notifier is current. Otherwise the listener is
        // attached to the previous notifier and is not called by this activity's injector.
        registerInjector(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous);
        // Setting the content view fires onViewChanged, which builds the tabs.
        setContentView(R.layout.activity_my_qa);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // The back key calls onBackPressed on the first press while the counter is below 5;
        // super still receives the event.
        if(SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
            onBackPressed();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        // A second setContentView call would build a new fragment list through initContent.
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
