/*
 * Wires the login activity to the AndroidAnnotations view-change notifier. onCreate registers this
 * activity as a listener and then sets the login layout. Every setContentView overload notifies
 * the listener, which binds the toolbar and runs initContent. The static factories return builders
 * that start the screen from a context or from a support fragment.
 */
package com.melvatra.zhima.activity.login;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import com.melvatra.zhima.R;

public final class LoginActivity_ extends LoginActivity
        implements HasViews, OnViewChangedListener {

    public static LoginActivityBuilder createBuilder(Context context) {
        return new LoginActivityBuilder(context);
    }

    public static LoginActivityBuilder createBuilderFromFragment(Fragment fragment) {
        return new LoginActivityBuilder(fragment);
    }

    private final OnViewChangedNotifier helper_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // helper_ is the current notifier only while super.onCreate runs, so the registration in
        // injectOnCreate attaches this activity to helper_. The previous notifier is restored
        // afterwards.
        final OnViewChangedNotifier previousAccessor_ = OnViewChangedNotifier.replaceNotifier(helper_);
        injectOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousAccessor_);
        // The layout is set after the notifier is restored, which fires onViewChanged, so the
        // toolbar is looked up only once the views exist.
        setContentView(R.layout.activity_login);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        helper_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        helper_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        helper_.notifyViewChanged(this);
    }

    private void injectOnCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent msg) {
        // Below API level 5, a first back press that is not a repeat also calls onBackPressed, and
        // the event still goes to the superclass.
        if (((SdkVersionHelper.getSdkInt() < 5) && ((keyCode == KeyEvent.KEYCODE_BACK)
                && (msg.getRepeatCount() == 0)))) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, msg);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        this.toolbar = ((Toolbar) finder.findViewById(R.id.id_toolbar));
        initContent();
    }

}
