/*
 * Concrete DemandListFragment that binds the recycler view and swipe-refresh layout by id, then
 * sets up the list. builder() is the entry point used to create instances. onCreate registers the
 * fragment on a private OnViewChangedNotifier. onCreateView inflates fragment_demand_list when no
 * view comes from the parent. onViewCreated fires onViewChanged, which assigns both views and
 * calls initRecyclerView. findViewById looks only inside the held root.
 */
package com.melvatra.zhima.fragment.demand;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import com.melvatra.zhima.R;
import com.melvatra.zhima.widget.recyclerview.WrapRecyclerView;

public final class DemandListFragment_ extends DemandListFragment
    implements HasViews, OnViewChangedListener {

    private View rootView;

    private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();

    public DemandListFragment_() {
    }

    private void injectCallbacks(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);

    }

    /**
     * Each call returns a fresh builder, so arguments set on one do not carry over to another.
     */
    public static DemandListFragmentBuilder builder() {
        return new DemandListFragmentBuilder();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        this.recyclerView = (WrapRecyclerView) finder.findViewById(R.id.recycler_view);
        this.refreshLayout = (SwipeRefreshLayout) finder.findViewById(R.id.swipe_refresh);

        // Both layouts must be bound first: initRecyclerView uses recyclerView, and the presenter
        // reads them through the RecyclerLayout getters.
        initRecyclerView();
    }

    @Override
    public View findViewById(int id) {
        // No root is held outside the onCreateView–onDestroyView span, so this answers null rather
        // than searching an old view.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The private helper is the active notifier only while super.onCreate runs; the previous
        // one is reinstated afterwards.
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier
                .replaceNotifier(annotationHelper);
        injectCallbacks(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousHelper);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null result means no ancestor built a view, which leads to the fragment_demand_list
        // inflation below.
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);

        if (rootView == null) {
            // Create the view if it is not a sub class
            rootView = inflater.inflate(R.layout.fragment_demand_list, container, false);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Releasing the root makes later lookups return null.
        this.rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Starts binding, which in turn starts the first refresh through initRecyclerView.
        annotationHelper.notifyViewChanged(this);
    }
}
