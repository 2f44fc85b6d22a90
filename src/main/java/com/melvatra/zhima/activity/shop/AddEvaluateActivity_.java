/*
 * Wires `AddEvaluateActivity` to its intent and layout. It reads the `position` and `item` extras,
 * then, once the layout is set, looks up the five rating bars, the text field and the submit
 * button. `onCreate` swaps in its own view-change notifier around `super.onCreate` so that the
 * listener registration lands on it. Setting the content view afterwards triggers `onViewChanged`.
 */
package com.melvatra.zhima.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import com.melvatra.zhima.R;
import com.melvatra.zhima.bean.bean.OrderDetail;

public final class AddEvaluateActivity_ extends AddEvaluateActivity implements HasViews, OnViewChangedListener {
    /**
     * Per-instance notifier that receives this activity's registration and then calls
     * `onViewChanged` whenever a content view is set.
     */
    private final OnViewChangedNotifier injectHelper = new OnViewChangedNotifier();

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
    }

    public static AddEvaluateActivityBuilder builderForFragment(Fragment fragment) {
        return new AddEvaluateActivityBuilder(fragment);
    }

    /**
     * Absent keys leave the fields untouched. When the starting intent carries no extras,
     * `position` stays 0 and `item` stays null.
     */
    private void injectExtras_() {
        Bundle intent_Extras = this
                .getIntent()
                .getExtras();
        if (intent_Extras!= null) {
            if (intent_Extras.containsKey("position")) {
                position = intent_Extras.getInt("position");
            }
            if (intent_Extras.containsKey("item")) {
                item = (OrderDetail) intent_Extras.getSerializable("item");
            }
        }
    }

    @Override
    public void onViewChanged(HasViews source) {
        masterRating = ((RatingBar) source.findViewById(R.id.master_credit));
        speedRating = ((RatingBar) source.findViewById(R.id.speed_credit));
        environmentRating = ((RatingBar) source.findViewById(R.id.envoriment_credit));
        contentEdit = ((EditText) source.findViewById(R.id.content));
        serviceRating = ((RatingBar) source.findViewById(R.id.service_credit));
        professionRating = ((RatingBar) source.findViewById(R.id.profession_credit));
        // The submit view is optional in the layout. Without it no click listener is attached, and
        // `submit()` is never reached from here.
        View view_submit = source.findViewById(R.id.submit);
        if (view_submit!= null) {
            view_submit.setOnClickListener(new AddEvaluateClickListener(this));
        }
        // Runs on every rebinding of the views, so a new loading dialog is built each time.
        showLoading();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // `init_` registers with the notifier installed here. The previous notifier is restored
        // right after `super.onCreate`.
        OnViewChangedNotifier previousHolder = OnViewChangedNotifier.replaceNotifier(injectHelper);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousHolder);
        // Called after the swap is undone, yet it still reaches `onViewChanged`, because the
        // override notifies `injectHelper` directly.
        setContentView(R.layout.activity_add_evaluate);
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
        // Each overload rebinds the views after the new content is set, so every bound field
        // refers to the current layout.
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

    @Override
    public void setIntent(Intent intent) {
        // Re-reading the extras keeps `position` and `item` in step with a replacing intent.
        super.setIntent(intent);
        injectExtras_();
    }
}
