package com.melvatra.zhima.activity.question;

import android.content.Context;
import android.content.Intent;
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

public final class AfficeActivity_
        extends AfficeActivity implements ViewFinder, Injectable {
    private final ViewBindingHelper injectionHelper = new ViewBindingHelper();

    public static AfficeActivityBuilder intentBuilder(Context ctx) {
        return new AfficeActivityBuilder(ctx);
    }

    /**
     * Listener registration and extra injection must run before super.onCreate, while this
     * instance's helper is active.
     */
    private void initialize(Bundle savedInstanceState) {
        ViewBindingHelper.registerListener((Injectable) this);
        injectExtras();
    }

    private void injectExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            // Each extra is read only if present, so a missing key keeps the field's earlier
            // value.
            if (extras_.containsKey("titleStr")) {
                title = extras_.getString("titleStr");
            }
            if (extras_.containsKey("contentStr")) {
                content = extras_.getString("contentStr");
            }
            if (extras_.containsKey("addTimeStr")) {
                addTime = extras_.getString("addTimeStr");
            }
        }
    }

    @Override
    public void onViewChanged(ViewFinder finder) {
        affice_content = ((TextView) finder.findViewById(R.id.affice_content));
        affice_title = ((TextView) finder.findViewById(R.id.affice_title));
        affice_addtime = ((TextView) finder.findViewById(R.id.affice_addtime));
        fillViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The current helper is swapped in for the span of base onCreate and then put back, so any
        // nested injection goes to the right instance.
        ViewBindingHelper previous = ViewBindingHelper.replace(injectionHelper);
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        ViewBindingHelper.replace(previous);
        // setContentView is called after super.onCreate; the override below then binds the views
        // and fills them.
        setContentView(R.layout.activity_affice);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here only while the count is below 5. The super call still runs either
        // way.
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

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // A new intent updates the fields, but the text views are refilled only on the next view
        // change.
        injectExtras();
    }

}
