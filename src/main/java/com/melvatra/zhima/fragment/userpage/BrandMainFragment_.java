/*
 * Binds BrandMainFragment to fragment_model_category and its eight widgets. onCreate briefly
 * installs this fragment's notifier so that the self-registration lands on it, then restores the
 * previous one. onViewCreated fires the notifier, and onViewChanged looks each widget up in
 * rootView_. Only after that does initViews run, since it needs the list, the side bar and the
 * list root.
 */
package com.melvatra.zhima.fragment.userpage;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvatra.zhima.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BrandMainFragment_ extends BrandMainFragment implements HasViews, OnViewChangedListener {

    private View rootView_;

    private final OnViewChangedNotifier annotationState = new OnViewChangedNotifier();

    public static BrandMainFragmentBuilder builder() {
        return new BrandMainFragmentBuilder();
    }

    private void initAnnotations(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public View findViewById(int viewId) {
        // Returns null while no root view exists, that is, before onCreateView or after
        // onDestroyView.
        return (rootView_ == null) ? null : rootView_.findViewById(viewId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static register call targets whichever notifier is current, hence the swap in and
        // the restore around it.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(annotationState);
        initAnnotations(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Falls back to inflating the layout, unattached, when the base class returns no view.
        if (rootView_ == null) {
            rootView_ = inflater.inflate(R.layout.fragment_model_category, container, false);
        }
        return rootView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared first so that lookups during teardown return null.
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
        this.loadingLayout = ((LinearLayout) finder.findViewById(R.id.ll_loading));
        this.noDataText = ((TextView) finder.findViewById(R.id.tvNoData));
        this.indicatorText = ((TextView) finder.findViewById(R.id.tvIndicator));
        this.overlayText = ((TextView) finder.findViewById(R.id.tvOverlay));
        this.overlayRoot = ((LinearLayout) finder.findViewById(R.id.llOverlayRoot));
        this.listRoot = ((RelativeLayout) finder.findViewById(R.id.rlListRoot));
        this.recyclerView = ((RecyclerView) finder.findViewById(R.id.recycler_view_need_search));
        // letterView must be bound here, because setupLetterListener in initViews calls it
        // directly.
        this.letterView = ((LetterView) finder.findViewById(R.id.ltvLetter));
        initViews();
    }

}
