/*
 * Binds msgList as soon as the content view is set, then hands control to initContent. onCreate
 * briefly swaps in this instance's notifier, so the registration of this activity as a listener
 * goes to injector and not to any other screen's notifier. Each setContentView override then fires
 * injector, which calls onViewChanged. That binds the list and calls initContent, so any later
 * setContentView call would bind again and load again.
 */
package com.melvatra.zhima.activity.msg;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.melvatra.zhima.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that binds the message list from R.layout.activity_msg_center and then calls
 * initContent.
 */
public final class MsgCenterActivity_ extends MsgCenterActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public static MsgCenterIntentBuilder intent(Context context)
    {
        return new MsgCenterIntentBuilder(context);
    }

    public static MsgCenterIntentBuilder createBuilder(Context context)
    {
        return new MsgCenterIntentBuilder(context);
    }

    @Override
    public void onViewChanged(HasViews hasViews)
    {
        msgList = (RecyclerView) hasViews.findViewById(R.id.msg_center_list);
        // initContent needs msgList, so the binding above must come first.
        initContent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // replaceNotifier returns the notifier that was current, so it can be put back after
        // super.onCreate.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(injector);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        // The previous notifier is restored before the layout is set; injector keeps this activity
        // registered regardless.
        OnViewChangedNotifier.replaceNotifier(previous);
        setContentView(R.layout.activity_msg_center);
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        // Notifying after the layout is attached is what makes findViewById in onViewChanged find
        // the list.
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
