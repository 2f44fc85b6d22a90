/*
 * Binds the about layout to AboutActivity and starts the version display. onCreate swaps in this
 * instance's notifier, registers the activity with it, runs the superclass onCreate, puts the
 * earlier notifier back, and then sets the layout. Each setContentView overload notifies
 * viewHelper, so onViewChanged finds the version label and calls showVersion only once a layout
 * exists.
 */
package com.melvatra.zhima.activity.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvatra.zhima.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AboutActivity_ extends AboutActivity implements
        HasViews, OnViewChangedListener {

    /**
     * Holds the listener registered during onCreate; each setContentView overload notifies it once
     * the layout's views can be looked up.
     */
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    public static AboutActivityBuilder builder(Context context) {
        return new AboutActivityBuilder(context);
    }

    private void injectDependencies(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static replaceNotifier makes the registration in injectDependencies go into
        // viewHelper rather than into whatever notifier was current. The previous notifier is
        // restored right after super.onCreate.
        OnViewChangedNotifier previousViewHelper = OnViewChangedNotifier.replaceNotifier(viewHelper);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewHelper);
        // The layout is set after the old notifier is restored, but setContentView notifies
        // viewHelper directly, so onViewChanged still runs.
        setContentView(R.layout.activity_about);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Before API 5 the back key is not routed to onBackPressed()
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams lp) {
        super.setContentView(view, lp);
        viewHelper.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // versionText has to be assigned before showVersion, because showVersion writes the text
        // into it.
        versionText = (TextView) hasViews.findViewById(R.id.txt_version);
        showVersion();
    }

}
