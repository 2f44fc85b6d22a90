package com.melvatra.zhima.activity.question;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvatra.zhima.R;

import generated.runtime.api.ActivityCounter;
import generated.runtime.api.view.Injectable;
import generated.runtime.api.view.ViewBindingHelper;
import generated.runtime.api.view.ViewFinder;

public final class CheckUserInfoActivity_
        extends CheckUserInfoActivity implements ViewFinder, Injectable {
    private final ViewBindingHelper injectionHelper = new ViewBindingHelper();

    /**
     * This must run before super.onCreate so that binding is routed to this instance's helper.
     */
    private void initialize(Bundle savedInstanceState) {
        ViewBindingHelper.registerListener((Injectable) this);
    }

    @Override
    public void onViewChanged(ViewFinder finder) {
        // All seven views are bound before init, because init starts the load that fills them.
        tv_check_sub_model = ((TextView) finder.findViewById(R.id.tv_check_sub_model));
        tv_check_code = ((TextView) finder.findViewById(R.id.tv_check_code));
        tv_check_model = ((TextView) finder.findViewById(R.id.tv_check_model));
        tv_check_license = ((TextView) finder.findViewById(R.id.tv_check_license));
        tv_check_brand = ((TextView) finder.findViewById(R.id.tv_check_brand));
        tv_check_drive = ((TextView) finder.findViewById(R.id.tv_check_drive));
        tv_check_year = ((TextView) finder.findViewById(R.id.tv_check_year));
        init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous helper is put back after base onCreate, so injection stays scoped to this
        // activity.
        ViewBindingHelper previous = ViewBindingHelper.replace(injectionHelper);
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        ViewBindingHelper.replace(previous);
        setContentView(R.layout.activity_user_info);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is forwarded to onBackPressed only while the count is below 5 and only on the first
        // key event, not on repeats.
        if (ActivityCounter.count() < 5) {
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
        // Each setContentView overload tells the helper the views changed, which rebinds the views
        // and calls init again.
        super.setContentView(layoutResID);
        injectionHelper.notifyViewChanged((ViewFinder) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injectionHelper.notifyViewChanged((ViewFinder) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injectionHelper.notifyViewChanged((ViewFinder) this);
    }

}
