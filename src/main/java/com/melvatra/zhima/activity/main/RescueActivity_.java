/*
 * Binds RescueActivity to activity_rescue. onCreate registers this activity on its own notifier
 * during the parent onCreate, restores the previous notifier and sets the layout, and every
 * setContentView overload then notifies. onViewChanged looks up the location text, refresh image,
 * recycler and location row, attaches RescueActivityClickListener to the row, and finally calls
 * initRecycler, which starts the helper-number request. newIntentBuilder returns a
 * RescueIntentBuilder.
 */
package com.melvatra.zhima.activity.main;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvatra.zhima.R;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.HasViews;

public final class RescueActivity_ extends RescueActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public static RescueIntentBuilder newIntentBuilder(Context context)
    {
        return new RescueIntentBuilder(context);
    }

    private void registerInjector(Bundle savedInstanceState)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews)
    {
        locationNameView = (TextView)hasViews.findViewById(R.id.location_name_textview);
        refreshImage = (ImageView)hasViews.findViewById(R.id.refresh_img);
        rescueRecycler = (RecyclerView)hasViews.findViewById(R.id.rescue_recycler);
        locationLayout = (RelativeLayout)hasViews.findViewById(R.id.location_layout);
        // The click listener is attached only when the row exists in the layout. A missing row is
        // skipped without error.
        if(locationLayout != null)
            locationLayout.setOnClickListener(new RescueActivityClickListener(this));
        // initRecycler comes last because it configures rescueRecycler. A layout without
        // rescue_recycler would make it fail on the null field.
        initRecycler();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(injector);
        // Registering while this injector is current ties onViewChanged to this activity's own
        // notifications.
        registerInjector(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous);
        // This triggers onViewChanged; before it, every view field is null.
        setContentView(R.layout.activity_rescue);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // The back key calls onBackPressed on the first press when the counter is below 5;
        // super still receives the event.
        if(SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
            onBackPressed();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        // Each notification reruns the lookups and starts a new helper-number request.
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
