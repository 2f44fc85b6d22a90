/*
 * Binds ShopListFragment's views and click listeners through AndroidAnnotations'
 * OnViewChangedNotifier. onCreate registers this fragment on its own notifier, and onCreateView
 * keeps the root view. onViewCreated then fires the notifier, which calls onViewChanged; that
 * method looks up the views, attaches listeners and finally runs initViews.
 */
package com.melvatra.zhima.fragment.shop;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvatra.zhima.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ShopListFragment_
    extends ShopListFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
    /**
     * Root view from onCreateView; findViewById relies on it being null before that call and after
     * onDestroyView.
     */
    private View rootView;

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public static ShopListFragmentBuilder builder() {
        return new ShopListFragmentBuilder();
    }

    /**
     * Fields are assigned before initViews runs, because initViews and the sticky event handlers
     * use toolbar and serviceNameView. Each click listener is attached only when the layout
     * contains the matching view.
     */
    @Override
    public void onViewChanged(HasViews holder) {
        topView = holder.findViewById(R.id.top_view);
        reserveTextView = ((TextView) holder.findViewById(R.id.reserve_text));
        serviceNameView = ((TextView) holder.findViewById(R.id.service_name));
        openGpsView = ((TextView) holder.findViewById(R.id.open_gps));
        toolbar = ((Toolbar) holder.findViewById(R.id.id_toolbar));
        View serviceClassView = holder.findViewById(R.id.service_class);
        if (serviceClassView != null) {
            serviceClassView.setOnClickListener(new ServiceTypeClickListener(this));
        }
        if (openGpsView != null) {
            openGpsView.setOnClickListener(new OpenGpsClickListener(this));
        }
        View reserveView = holder.findViewById(R.id.reserve_layout);
        if (reserveView != null) {
            reserveView.setOnClickListener(new ReserveLayoutClickListener(this));
        }
        initViews();
    }

    /**
     * While no view exists, lookups yield null instead of failing.
     */
    @Override
    public View findViewById(int id) {
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The shared notifier is swapped for this fragment's own during init_, so the registration
        // lands on injector; the previous notifier is restored afterwards.
        OnViewChangedNotifier parentInjector = OnViewChangedNotifier.replaceNotifier(injector);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(parentInjector);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the superclass is used; only when it returns none is the shop list
        // layout inflated.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_shop_list, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super, so findViewById returns null once the view is gone.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view exists, so every lookup in onViewChanged can find its target.
        injector.notifyViewChanged(this);
    }

}
