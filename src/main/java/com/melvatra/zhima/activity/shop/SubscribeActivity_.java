/*
 * Wires the booking screen at runtime. In onCreate it reads the "id" extra into the store id.
 * Setting the content view then fires a view-changed notice. That notice binds the date, time,
 * service and phone views, attaches the click listeners and creates the loading dialog. The views
 * and the dialog exist only after that notice, so any code that uses them must run after
 * setContentView.
 */
package com.melvatra.zhima.activity.shop;

import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.HasViews;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melvatra.zhima.R;

public final class SubscribeActivity_
    extends SubscribeActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    public static SubscribeActivityBuilder intentBuilder(Context context) {
        return new SubscribeActivityBuilder(context);
    }

    private void initialize(Bundle savedInstanceState) {
        // The registration goes to the notifier that onCreate made current, so this screen gets
        // the callback when its own content view is set.
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        injectExtras();
    }

    // Reads the store id passed with the launching intent
    private void injectExtras() {
        Bundle extras_ = getIntent().getExtras();
        // With no extras, or no "id" key, the store id stays null.
        if (extras_!= null) {
            if (extras_.containsKey("id")) {
                storeId = extras_.getString("id");
            }
        }
    }

    @Override
    public void onViewChanged(HasViews views) {
        timeText = ((TextView) views.findViewById(R.id.time));
        dateText = ((TextView) views.findViewById(R.id.date));
        serviceText = ((TextView) views.findViewById(R.id.service));
        phoneEdit = ((EditText) views.findViewById(R.id.phone));
        // Each listener is attached only when its view exists in the layout.
        if (timeText != null) {
            timeText.setOnClickListener(new SubscribeTimeClickListener(this));
        }
        if (serviceText!= null) {
            serviceText.setOnClickListener(new SubscribeServiceClickListener(this));
        }
        View view = views.findViewById(R.id.confirm);
        if (view!= null) {
            view.setOnClickListener(new SubscribeConfirmClickListener(this));
        }
        if (dateText!= null) {
            dateText.setOnClickListener(new SubscribeDateClickListener(this));
        }
        createLoadingDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This screen's notifier is current only while the parent onCreate runs, so registrations
        // made during creation land on it. The previous notifier is put back afterwards.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        setContentView(R.layout.activity_subscribe);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's first press, not repeats, calls onBackPressed.
        if (org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (event.getRepeatCount() == 0) {
                        onBackPressed();
                    }
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView overload fires the notice, so the views are bound whichever
        // overload is used.
        viewChangedNotifier.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewChangedNotifier.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // A replacement intent is read again, so a new "id" extra updates the store id.
        injectExtras();
    }

}
