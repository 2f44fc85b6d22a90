/*
 * Binds CheckUserInfoActivity to the activity_user_info layout. onCreate makes its own
 * OnViewChangedNotifier current while registering itself, restores the previous one, then sets the
 * layout. That setContentView notifies the listener, so onViewChanged looks up the seven TextViews
 * and calls init, which starts the member-info request. There are no launch extras to read.
 */
package com.melvatra.zhima.activity.question;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvatra.zhima.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.HasViews;

public final class CheckUserInfoActivity_
        extends CheckUserInfoActivity implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier injectionHelper = new OnViewChangedNotifier();

    private void initialize(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        tv_check_sub_model = ((TextView) finder.findViewById(R.id.tv_check_sub_model));
        tv_check_code = ((TextView) finder.findViewById(R.id.tv_check_code));
        tv_check_model = ((TextView) finder.findViewById(R.id.tv_check_model));
        tv_check_license = ((TextView) finder.findViewById(R.id.tv_check_license));
        tv_check_brand = ((TextView) finder.findViewById(R.id.tv_check_brand));
        tv_check_drive = ((TextView) finder.findViewById(R.id.tv_check_drive));
        tv_check_year = ((TextView) finder.findViewById(R.id.tv_check_year));
        // init runs after all seven lookups so the request starts with the views bound; any later
        // setContentView call repeats the binding and sends another request with a new loading
        // dialog.
        init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping notifiers keeps initialize's registration on injectionHelper only; the previous
        // notifier is put back before the layout is set.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(injectionHelper);
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous);
        setContentView(R.layout.activity_user_info);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK 5 a first back-key press calls onBackPressed directly; the key event is still
        // passed on to super.
        if (SdkVersionHelper.getSdkInt() < 5) {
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
        injectionHelper.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injectionHelper.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injectionHelper.notifyViewChanged((HasViews) this);
    }

}
