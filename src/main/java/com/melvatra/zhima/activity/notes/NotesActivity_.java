/*
 * Binds the car log screen's views and reads its launch extras through the AndroidAnnotations view
 * notifier. onCreate loads userId and isFromQuestionDetail before the base onCreate, then sets the
 * layout; the notifier then calls onViewChanged, which looks up the tab bar, frame and profile
 * views and runs initContent. intentFor returns an intent builder started from a context or a
 * support fragment.
 */
package com.melvatra.zhima.activity.notes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melvatra.zhima.R;
import com.facebook.drawee.view.SimpleDraweeView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NotesActivity_
        extends NotesActivity
        implements HasViews, OnViewChangedListener {

    /**
     * Notifier owned by this activity; every setContentView variant fires it, so views are looked
     * up again after any layout change.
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
        // On SDK levels below 5 the platform doesn't call onBackPressed itself, so a first,
        // non-repeated back key calls it here; the key still goes to super.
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
        // Sets the layout after the extras are loaded, so initContent sees userId and the flag
        // when the notifier calls onViewChanged.
        setContentView(R.layout.activity_notes);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Reloads the extras for the new intent; tabs and fragments already built stay as they
        // are.
        loadExtras();
    }

    /**
     * Absent keys keep the current values: userId stays null and the flag false on first launch.
     */
    private void loadExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ !=  null) {
            if (extras_.containsKey("userId")) {
                userId = (extras_.getString("userId"));
            }
            if (extras_.containsKey("isFromQuestionDetail")) {
                isFromQuestionDetail = (extras_.getBoolean("isFromQuestionDetail"));
            }
        }
    }

    /**
     * Views are stored as returned, even null, and initContent then uses the tab bar directly, so
     * the layout must contain tab_in_note.
     */
    @Override
    public void onViewChanged(HasViews finder) {
        NotesActivity_ self = this;
        self.contentLayout = (((FrameLayout) finder.findViewById(R.id.content_love_log)));
        self.carModel = (((TextView) finder.findViewById(R.id.car_model)));
        self.name = (((TextView) finder.findViewById(R.id.name)));
        self.tabLayout = (((TabLayout) finder.findViewById(R.id.tab_in_note)));
        self.header = (((SimpleDraweeView) finder.findViewById(R.id.header)));
        // Called on every layout change, so each call builds fresh fragments and adds another pair
        // of tabs.
        initContent();
    }

    /**
     * Builder for an intent that opens this screen from a context.
     */
    public static NotesActivityIntentBuilder intentFor(Context context) {
        return new NotesActivityIntentBuilder(context);
    }

    /**
     * Builder for an intent started from a support fragment.
     */
    public static NotesActivityIntentBuilder intentFor(Fragment supportFragment) {
        return new NotesActivityIntentBuilder(supportFragment);
    }

}
