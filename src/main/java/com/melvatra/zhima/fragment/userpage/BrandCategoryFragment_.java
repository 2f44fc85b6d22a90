/*
 * Binds BrandCategoryFragment to its layout and its three widgets. onCreate makes this fragment's
 * own notifier the current one while the fragment registers itself as a listener, then puts the
 * previous notifier back. Once the view exists, onViewCreated fires the notifier, which calls
 * onViewChanged with this fragment as the finder. onViewChanged looks up the list, the empty-state
 * text and the loading layout in rootView_, and only then calls initViews, which needs them.
 */
package com.melvatra.zhima.fragment.userpage;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvatra.zhima.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BrandCategoryFragment_ extends BrandCategoryFragment implements HasViews, OnViewChangedListener {

    private View rootView_;

    private final OnViewChangedNotifier annotationState = new OnViewChangedNotifier();

    public static BrandCategoryFragmentBuilder builder() {
        return new BrandCategoryFragmentBuilder();
    }

    private void initAnnotations(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public View findViewById(int viewId) {
        // Lookups go only through the root view, so they return null before onCreateView and after
        // onDestroyView.
        return (rootView_ == null) ? null : rootView_.findViewById(viewId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerOnViewChangedListener acts on whichever notifier is current, so annotationState
        // must be swapped in before initAnnotations and the old notifier restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(annotationState);
        initAnnotations(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        // If the base class supplies no view, fragment_model_detail is inflated without being
        // attached to the container.
        if (rootView_ == null) {
            rootView_ = inflater.inflate(R.layout.fragment_model_detail, container, false);
        }
        return rootView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super.onDestroyView so that later lookups return null instead of views
        // from the discarded layout.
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
        this.noDataView = ((TextView) finder.findViewById(R.id.tvNoData));
        this.recyclerView = ((RecyclerView) finder.findViewById(R.id.recycler_view_need_search_category));
        this.loadingLayout = ((LinearLayout) finder.findViewById(R.id.ll_loading));
        // Must stay last: initViews uses recyclerView, which is null until it is assigned above.
        initViews();
    }

}
