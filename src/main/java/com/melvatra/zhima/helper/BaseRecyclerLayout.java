/*
 * Inflates the shared layout that holds a refresh layout and a recycler view into a container
 * found by id, and gives access to both views. Subclasses supply the first-page and next-page
 * loading.
 */
package com.melvatra.zhima.helper;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvatra.zhima.R;
import com.melvatra.zhima.widget.recyclerview.WrapRecyclerView;

public abstract class BaseRecyclerLayout implements RecyclerLayout {
    private View rootView;

    public BaseRecyclerLayout(Activity ctx, int containerId) {
        // With a non-null parent, inflate attaches the layout to it and returns that parent, so
        // rootView is the container and the finds below search inside it.
        rootView = LayoutInflater.from(ctx).inflate(R.layout.include_recycler_layout, (ViewGroup) ctx.findViewById(containerId));
    }

    public BaseRecyclerLayout(Fragment fragment, int containerId) {
        // The fragment's view must already exist, because getView() is dereferenced here.
        rootView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.include_recycler_layout, (ViewGroup) fragment.getView().findViewById(containerId));
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return (SwipeRefreshLayout) rootView.findViewById(R.id.refresh_layout);
    }

    @Override
    public WrapRecyclerView getRecyclerView() {
        return (WrapRecyclerView) rootView.findViewById(R.id.recycler_view);
    }
}
