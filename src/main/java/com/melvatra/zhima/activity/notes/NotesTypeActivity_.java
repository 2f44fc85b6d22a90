/*
 * Binds the log type list screen's view and reads its launch extras through the AndroidAnnotations
 * view notifier. onCreate loads userId and isAdd before the base onCreate, then sets the layout;
 * the notifier calls onViewChanged, which binds the list and runs initViews to start loading.
 * intentFor returns an intent builder started from a context or a support fragment.
 */
package com.melvatra.zhima.activity.notes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.melvatra.zhima.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NotesTypeActivity_
    extends NotesTypeActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Notifier owned by this activity; every setContentView variant fires it, so the list is
     * looked up again after any layout change.
     */
    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewInjector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewInjector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewInjector.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK level 5 the platform doesn't call onBackPressed itself, so a first,
        // non-repeated back key calls it here; super still gets the key.
        if ((SdkVersionHelper.getSdkInt()<5)&&(keyCode == ((KeyEvent.KEYCODE_BACK)) && (event.getRepeatCount() == (0)))) {
            this.onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Registers with the notifier that onCreate has made current, then reads the extras.
     */
    private void initState(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loadExtras();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes viewInjector current during initState and super.onCreate, then restores the
        // previous notifier.
        final OnViewChangedNotifier watcher = OnViewChangedNotifier.replaceNotifier(viewInjector);
        initState(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(watcher);
        // Setting the layout last fires onViewChanged, so isAdd and userId are loaded before
        // initViews starts the request.
        setContentView(R.layout.activity_notes_type);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Reloads userId and isAdd for the new intent; an adapter already built keeps the old
        // values until the next showTypes.
        loadExtras();
    }

    /**
     * Absent keys keep the current values: userId null and isAdd false on first launch.
     */
    private void loadExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ !=  null) {
            if (extras_.containsKey("userId")) {
                userId = extras_.getString("userId");
            }
            if (extras_.containsKey("isAdd")) {
                isAdd = extras_.getBoolean("isAdd");
            }
        }
    }

    /**
     * Binds the list before initViews, since showTypes later sets its layout manager and adapter.
     */
    @Override
    public void onViewChanged(HasViews finder) {
        NotesTypeActivity_ self = this;
        self.typeList = (((RecyclerView) finder.findViewById(R.id.notes_type_layout)));
        initViews();
    }

    /**
     * Builder for an intent that opens this screen from a context.
     */
    public static NotesTypeActivityIntentBuilder intentFor(Context context) {
        return new NotesTypeActivityIntentBuilder(context);
    }

    /**
     * Builder for an intent started from a support fragment.
     */
    public static NotesTypeActivityIntentBuilder intentFor(Fragment supportFragment) {
        return new NotesTypeActivityIntentBuilder(supportFragment);
    }

}
