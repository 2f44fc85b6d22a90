/*
 * Connects UpdatePwdActivity to its layout. onCreate registers the activity with its own notifier,
 * runs super.onCreate, restores the previous notifier, and sets the layout. Each setContentView
 * overload then notifies onViewChanged, which binds the three password fields and the update
 * button, attaches the click listener when the button exists, and calls setupViews. No extras are
 * read, so this screen uses no launch parameters.
 */
package com.melvatra.zhima.activity.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melvatra.zhima.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UpdatePwdActivity_ extends
        UpdatePwdActivity implements HasViews, OnViewChangedListener {

    /**
     * This activity's own notifier; only its setContentView overloads deliver onViewChanged to the
     * registered listener.
     */
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    public static UpdatePwdIntentBuilder builder(Context context) {
        return new UpdatePwdIntentBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousViewHelper = OnViewChangedNotifier.replaceNotifier(viewHelper);
        // Swapping notifiers first makes the registration in injectDependencies go into
        // viewHelper.
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewHelper);
        // The layout is set after the old notifier is back, but notification goes straight through
        // viewHelper, so binding still happens.
        setContentView(R.layout.activity_update_pwd);

    }

    private void injectDependencies(Bundle savedInstanceState) {
        // Only registration happens here; unlike the other settings screens, there are no extras
        // to copy.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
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
        // All three fields must be bound before setupViews, which attaches a watcher to each of
        // them.
        confirmPwdEdit = (EditText) hasViews.findViewById(R.id.confirm_new_pwd);
        newPwdEdit = (EditText) hasViews.findViewById(R.id.new_pwd);
        oldPwdEdit = (EditText) hasViews.findViewById(R.id.old_pwd);
        updateButton = (TextView) hasViews.findViewById(R.id.update);
        // The listener is attached only if the layout has an update button.
        if (updateButton != null) {
            updateButton.setOnClickListener(new UpdatePwdQClickListener(this));
        }
        // Called after every lookup, because setupViews uses each password field.
        setupViews();
    }
}
