/*
 * Binds the log detail screen's views, click listeners and launch extras through the
 * AndroidAnnotations view notifier. onCreate loads the mode flags, userId, logId and logType
 * before the base onCreate, then sets the layout; the notifier calls onViewChanged, which looks up
 * the views, attaches three listeners and runs initViews. intentFor returns an intent builder
 * started from a context.
 */
package com.melvatra.zhima.activity.notes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.melvatra.zhima.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NotesWebActivity_
    extends NotesWebActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Notifier owned by this activity; every setContentView variant fires it, so views and
     * listeners are bound again after any layout change.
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
        // The platform dispatches onBackPressed itself only from SDK level 5, so on older levels a
        // first, non-repeated back key calls it here; super still gets the key.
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
        // Setting the layout last fires onViewChanged, so initViews sees the flags, userId and
        // logType already loaded.
        setContentView(R.layout.activity_notes_web);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Reloads every extra for the new intent; the title, button and adapter already set keep
        // their state.
        loadExtras();
    }

    /**
     * Each absent key keeps the current value: flags false and ids null on first launch, which
     * makes the screen read-only.
     */
    private void loadExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ !=  null) {
            if (extras_.containsKey("isEdit")) {
                isEdit = extras_.getBoolean("isEdit");
            }
            if (extras_.containsKey("isAdd")) {
                isAdd = extras_.getBoolean("isAdd");
            }
            if (extras_.containsKey("userId")) {
                userId = extras_.getString("userId");
            }
            if (extras_.containsKey("logId")) {
                logId = extras_.getString("logId");
            }
            if (extras_.containsKey("logType")) {
                logType = extras_.getString("logType");
            }
        }
    }

    @Override
    public void onViewChanged(HasViews finder) {
        NotesWebActivity_ self = this;
        self.saveButton = (((Button) finder.findViewById(R.id.btn_save_edit)));
        self.detailEdit = (((EditText) finder.findViewById(R.id.et_edit_detail)));
        self.requiredHint = (((TextView) finder.findViewById(R.id.red_start_in_time)));
        self.dateView = (((TextView) finder.findViewById(R.id.tv_select_time)));
        self.fieldList = (((RecyclerView) finder.findViewById(R.id.notes_web)));
        {
            // Each listener gets this activity, and which of its methods runs is decided in that
            // listener class.
            View view = finder.findViewById(R.id.ll_edit_detail);
            if (view!= null) {
                view.setOnClickListener(new NotesWebDatePickClickListener(this));
            }
        }
        // The save button gets its listener only if the layout has it.
        if (saveButton != null) {
            saveButton.setOnClickListener(new NotesWebSelectTypeClickListener(this));
        }
        {
            // This row is optional; no listener is attached if it is missing.
            View view = finder.findViewById(R.id.ll_select_in_note_web);
            if (view!= null) {
                view.setOnClickListener(new NotesWebSubmitClickListener(this));
            }
        }
        // Runs last so initViews sees every bound view and loaded extra.
        initViews();
    }

    /**
     * Builder for an intent that opens this screen from a context.
     */
    public static NotesWebActivityIntentBuilder intentFor(Context context) {
        return new NotesWebActivityIntentBuilder(context);
    }

}
