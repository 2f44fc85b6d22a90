/*
 * Sets the collections layout after `super.onCreate`. Once the layout is in place it calls
 * `initList`, so the first page is requested during `onCreate`. No intent extras are read.
 */
package com.melvatra.zhima.activity.shop;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.melvatra.zhima.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyCollectActivity_ extends MyCollectActivity implements HasViews, OnViewChangedListener {
    /**
     * Receives this activity's registration in `onCreate` and forwards view changes to
     * `onViewChanged`.
     */
    private final OnViewChangedNotifier injectHelper = new OnViewChangedNotifier();

    public static MyCollectActivityBuilder builderForContext(Context context) {
        return new MyCollectActivityBuilder(context);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews source) {
        // Runs on every content view change, so each change builds a new presenter and refreshes
        // the list.
        initList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap lets `init_` register with `injectHelper`, and the earlier notifier is put back
        // after `super.onCreate`.
        OnViewChangedNotifier previousHolder = OnViewChangedNotifier.replaceNotifier(injectHelper);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousHolder);
        // Set after the notifier is restored, yet it still reaches `onViewChanged`, because the
        // override notifies `injectHelper` directly.
        setContentView(R.layout.activity_my_collect);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Old platform versions need the back key routed to onBackPressed() by hand
        if (SdkVersionHelper.getSdkInt()<5) {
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
        super.setContentView(layoutResID);
        // Each overload notifies only after the new content is attached, so the list setup finds
        // its views.
        injectHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injectHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view,params);
        injectHelper.notifyViewChanged(this);
    }
}
