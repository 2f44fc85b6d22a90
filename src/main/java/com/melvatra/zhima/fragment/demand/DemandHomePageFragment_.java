/*
 * Concrete DemandHomePageFragment that binds the message icon and title view by id. During
 * onCreate it registers itself on a private OnViewChangedNotifier. onCreateView inflates
 * fragment_demand_home_page when the parent returns no view. onViewCreated then triggers
 * onViewChanged, which assigns both views before initViews uses them. findViewById searches only
 * the current root view.
 */
package com.melvatra.zhima.fragment.demand;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import com.melvatra.zhima.R;

public final class DemandHomePageFragment_ extends DemandHomePageFragment
    implements HasViews, OnViewChangedListener {

    private View rootView;

    private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();

    public DemandHomePageFragment_() {
    }

    private void injectCallbacks(Bundle savedInstanceState) {
        // The target is the notifier installed by onCreate around this call, so the listener is
        // tied to this fragment's helper.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        this.messageView = (ImageView) finder.findViewById(R.id.message);
        this.titleView = (TextView) finder.findViewById(R.id.title);

        // Both views must be assigned first: initViews sets text on titleView and a listener on
        // messageView.
        initViews();
    }

    @Override
    public View findViewById(int id) {
        // Returns null whenever no view is held, such as before onCreateView or after
        // onDestroyView.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's helper is installed only for the span of super.onCreate. The prior
        // notifier is then restored, so other fragments keep their own.
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier
                .replaceNotifier(annotationHelper);
        injectCallbacks(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousHelper);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No class in the chain supplies a view here, so normally the fallback inflation below
        // runs.
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);

        if (rootView == null) {
            // Create the view if it is not a sub class
            rootView = inflater.inflate(R.layout.fragment_demand_home_page, container, false);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Dropping the reference makes findViewById stop returning views from the destroyed
        // layout.
        this.rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This call leads to onViewChanged, which binds views and runs initViews.
        annotationHelper.notifyViewChanged(this);
    }
}
