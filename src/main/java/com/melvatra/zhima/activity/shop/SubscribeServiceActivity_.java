/*
 * Wires the service picker at runtime. In onCreate it reads the "checkedServiceIds" and "storeId"
 * extras. Setting the content view then fires a view-changed notice that binds the list, attaches
 * the confirm listener and starts loading the services. The extras must be read first, because
 * loading sends the store id and binding reads the checked ids.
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
import android.widget.ListView;

import com.melvatra.zhima.R;

public final class SubscribeServiceActivity_
    extends SubscribeServiceActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    public static SubscribeServiceActivityBuilder intentBuilder(Context context) {
        return new SubscribeServiceActivityBuilder(context);
    }

    private void initialize(Bundle savedInstanceState) {
        // Registered on the notifier that onCreate made current, so this screen gets the notice
        // from its own setContentView.
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        injectExtras();
    }

    // Reads the checked ids and the store id passed with the launching intent
    private void injectExtras() {
        Bundle extras_ = getIntent().getExtras();
        // Missing extras leave both fields null.
        if (extras_!= null) {
            if (extras_.containsKey("checkedServiceIds")) {
                checkedServiceIds = extras_.getStringArrayList("checkedServiceIds");
            }
            if (extras_.containsKey("storeId")) {
                storeId = extras_.getString("storeId");
            }
        }
    }

    @Override
    public void onViewChanged(HasViews views) {
        serviceListView = ((ListView) views.findViewById(R.id.service_list));
        View view = views.findViewById(R.id.confirm);
        if (view!= null) {
            view.setOnClickListener(new SubscribeServiceClickListener2(this));
        }
        // Loading starts only here, after the list view is found, so the fetched services can be
        // set on it.
        initData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This screen's notifier is current only while the parent onCreate runs, and the previous
        // notifier is restored after.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        setContentView(R.layout.activity_subscribe_service);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's first press calls onBackPressed.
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
        // Every setContentView overload fires the notice, so the list is bound whichever overload
        // is used.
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
        // A replacement intent is read again, which updates the checked ids and the store id when
        // they are present.
        injectExtras();
    }

}
