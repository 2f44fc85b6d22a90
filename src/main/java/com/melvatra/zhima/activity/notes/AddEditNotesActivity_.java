/*
 * Binds the entry screen's views and click listeners through the AndroidAnnotations view notifier.
 * onCreate loads the notesType extra before the base onCreate runs, then sets the layout; each
 * setContentView variant fires the notifier, which calls onViewChanged to look up the views,
 * attach listeners and run initViews. setIntent loads the extras again when a new intent arrives.
 */
package com.melvatra.zhima.activity.notes;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melvatra.zhima.R;
import com.melvatra.zhima.bean.bean.NotesType;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AddEditNotesActivity_
    extends AddEditNotesActivity
    implements HasViews, OnViewChangedListener
{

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
        // The platform dispatches onBackPressed itself only from SDK level 5, so on older levels a
        // first, non-repeated back key calls it here; the key still goes to super.
        if ((SdkVersionHelper.getSdkInt()<5)&&(keyCode == ((KeyEvent.KEYCODE_BACK)) && (event.getRepeatCount() == (0)))) {
            this.onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Registers this activity with the current notifier, which onCreate has just swapped to
     * viewInjector, then reads the extras.
     */
    private void initState(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loadExtras();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes viewInjector current so initState registers with it, and puts the previous
        // notifier back after super.onCreate.
        final OnViewChangedNotifier watcher = OnViewChangedNotifier.replaceNotifier(viewInjector);
        initState(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(watcher);
        // Setting the layout last fires onViewChanged, so notesType is already loaded when
        // initViews reads it.
        setContentView(R.layout.activity_add_edit_notes);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Keeps notesType in step with the newest intent; views are not bound again here.
        loadExtras();
    }

    /**
     * A missing bundle or key leaves notesType unchanged, which is null on first launch.
     */
    private void loadExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ !=  null) {
            if (extras_.containsKey("notesType")) {
                notesType = ((NotesType) extras_.getSerializable("notesType"));
            }
        }
    }

    /**
     * A lookup returns null when the id is absent from the layout; time and save get listeners
     * only when found, while amount and content are stored as returned.
     */
    @Override
    public void onViewChanged(HasViews finder) {
        AddEditNotesActivity_ self = this;
        self.amount = (((EditText) finder.findViewById(R.id.amount)));
        self.content = (((EditText) finder.findViewById(R.id.content)));
        self.time = (((TextView) finder.findViewById(R.id.time)));
        self.type = (((TextView) finder.findViewById(R.id.type)));
        if (time != null) {
            time.setOnClickListener(new TimeClickListener(this));
        }
        {
            View view = finder.findViewById(R.id.save);
            if (view!= null) {
                view.setOnClickListener(new SaveClickListener(this));
            }
        }
        // Runs last so initViews sees every bound view.
        initViews();
    }

}
