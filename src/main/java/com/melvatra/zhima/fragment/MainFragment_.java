/*
 * Concrete MainFragment that binds its views through its own OnViewChangedNotifier. onCreate
 * registers the fragment on that notifier. onCreateView inflates fragment_main when the parent
 * supplies no view. onViewCreated notifies the helper, which calls back onViewChanged to bind the
 * toolbar and set its title. findViewById searches only the retained root view.
 */
package com.melvatra.zhima.fragment;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import com.melvatra.zhima.R;

public final class MainFragment_ extends MainFragment
    implements HasViews, OnViewChangedListener {

    private View rootView;

    private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();

    public MainFragment_() {
    }

    /**
     * Registers on whichever notifier is installed at the moment, which onCreate has just made
     * this fragment's own helper.
     */
    private void injectCallbacks(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        this.toolbar = (Toolbar) finder.findViewById(R.id.id_toolbar);

        // Called only after the toolbar is assigned, because initTitle dereferences it.
        initTitle();
    }

    @Override
    public View findViewById(int id) {
        // There is no root before onCreateView or after onDestroyView, so lookups then return null
        // instead of searching a detached view.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier while super.onCreate runs so the registration lands on
        // it, then puts the previous one back so the shared notifier is left as it was found.
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier
                .replaceNotifier(annotationHelper);
        injectCallbacks(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousHelper);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fragment's default onCreateView returns null, so unless a subclass supplies a view, the
        // layout below is inflated.
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);

        if (rootView == null) {
            // Create the view if it is not a sub class
            rootView = inflater.inflate(R.layout.fragment_main, container, false);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Clearing the root makes findViewById return null once the view is gone.
        this.rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        annotationHelper.notifyViewChanged(this);
    }
}
