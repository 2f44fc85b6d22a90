/*
 * Binds MyAnswerFragment to fragment_default_content. onCreate installs this fragment's notifier
 * while the fragment registers itself, then restores the previous one. onViewCreated fires the
 * notifier, and onViewChanged calls initViews, which needs no widget lookups and sets up the paged
 * answer list.
 */
package com.melvatra.zhima.fragment.userpage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvatra.zhima.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyAnswerFragment_ extends MyAnswerFragment implements HasViews, OnViewChangedListener {

    private View rootView_;

    private final OnViewChangedNotifier annotationState = new OnViewChangedNotifier();

    public static MyAnswerFragmentBuilder builder() {
        return new MyAnswerFragmentBuilder();
    }

    private void initAnnotations(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public View findViewById(int viewId) {
        // Null before onCreateView and after onDestroyView.
        return (rootView_ == null) ? null : rootView_.findViewById(viewId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes the static registration land on annotationState, not on another
        // fragment's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(annotationState);
        initAnnotations(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView_ == null) {
            // Inflates the layout, unattached, when the base class gives no view.
            rootView_ = inflater.inflate(R.layout.fragment_default_content, container, false);
        }
        return rootView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super.onDestroyView so that lookups during teardown return null.
        rootView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        annotationState.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // Runs once for each created view, building a new presenter and starting a refresh each
        // time.
        initViews();
    }

}
