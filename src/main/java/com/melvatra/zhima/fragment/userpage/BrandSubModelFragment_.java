/*
 * Binds BrandSubModelFragment to fragment_sub_model, copies its arguments into fields and looks up
 * its five widgets. In onCreate, this fragment's notifier becomes current while the fragment
 * registers itself and reads its arguments; then the previous notifier comes back. Because the
 * arguments are read in onCreate, the fields are set before onViewCreated fires the notifier.
 * onViewChanged then binds the widgets and calls initViews, which uses both.
 */
package com.melvatra.zhima.fragment.userpage;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvatra.zhima.R;
import com.facebook.drawee.view.SimpleDraweeView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BrandSubModelFragment_ extends BrandSubModelFragment implements HasViews, OnViewChangedListener {

    private View rootView_;

    private final OnViewChangedNotifier annotationState = new OnViewChangedNotifier();

    public static BrandSubModelFragmentBuilder builder() {
        return new BrandSubModelFragmentBuilder();
    }

    /**
     * Runs before super.onCreate, so the argument fields are filled before the base class does
     * anything.
     */
    private void initAnnotations(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loadArguments();
    }

    /**
     * A missing key leaves its field untouched, so an absent modelId stays null. The image URL is
     * read from the modelPath key. A null bundle skips all four reads.
     */
    private void loadArguments() {
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("modelId")) {
                this.modelId = (args.getString("modelId"));
            }
            if (args.containsKey("modelQueryName")) {
                this.modelQueryName = (args.getString("modelQueryName"));
            }
            if (args.containsKey("brandName")) {
                this.brandName = (args.getString("brandName"));
            }
            if (args.containsKey("modelPath")) {
                this.imageUrl = (args.getString("modelPath"));
            }
        }
    }

    @Override
    public View findViewById(int viewId) {
        // Null while no root view exists.
        return (rootView_ == null) ? null : rootView_.findViewById(viewId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes the static registration go to annotationState; the previous notifier is
        // restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(annotationState);
        initAnnotations(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Inflates the layout, unattached, if the base class gives no view.
        if (rootView_ == null) {
            rootView_ = inflater.inflate(R.layout.fragment_sub_model, container, false);
        }
        return rootView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared before teardown so that later lookups return null.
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
        this.brandImage = ((SimpleDraweeView) finder.findViewById(R.id.img_tv_brand_select_detail));
        this.brandNameText = ((TextView) finder.findViewById(R.id.tv_brand_select_detail_brand));
        this.arrowText = ((TextView) finder.findViewById(R.id.tv_mid_arrow));
        this.recyclerView = ((RecyclerView) finder.findViewById(R.id.recycler_view_need_search_sub_model));
        this.categoryText = ((TextView) finder.findViewById(R.id.tv_brand_select_detail_category));
        // Last, because initViews writes to all five widgets bound above.
        initViews();
    }

}
