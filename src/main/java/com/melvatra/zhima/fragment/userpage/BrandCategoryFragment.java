/*
 * Shows the categories of one brand in a vertical list and asks the server for them whenever a
 * brand is supplied. A brand comes in through setBrand or setBrandIdAndName. Each of these stores
 * the id and name and sends the request, and BrandCategoryCallback receives the reply. initViews
 * must run after recyclerView is bound, because it builds the adapter around the shared categories
 * list. callback2 holds the listener passed to setCallback.
 */
package com.melvatra.zhima.fragment.userpage;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvatra.zhima.R;
import com.melvatra.zhima.adapter.BaseListAdapter;
import com.melvatra.zhima.bean.bean.BrandDetail;
import com.melvatra.zhima.bean.bean.CategoryDetail;
import com.melvatra.zhima.fragment.BaseFragment;

import java.util.ArrayList;

public class BrandCategoryFragment extends BaseFragment {

    BrandCategorySelectListener callback2;
    String brandId;
    String brandName;
    String brandPicUrl;

    ArrayList<CategoryDetail> categories;

    BaseListAdapter adapter;

    RecyclerView recyclerView;

    protected TextView noDataView;
    protected LinearLayout loadingLayout;

    /**
     * Both helpers hide the loading layout. showList shows the list, hideList hides it too, and
     * neither one changes noDataView.
     */
    final void showList() {
        recyclerView.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
    }

    final void hideList() {
        recyclerView.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
    }

    protected void initViews() {
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter keeps this same list object, so categories has to be created here, before
        // the adapter is built.
        categories = new ArrayList<>();

        adapter = new BrandCategoryAdapter(this, getActivity(), categories, R.layout.item_single_textview_sample);
        recyclerView.setAdapter(adapter);
    }

    public void setBrand(BrandDetail detail) {
        this.brandId = detail.getCar_brand_id();
        this.brandName = detail.getCar_brand_name();
        this.brandPicUrl = detail.getCar_brand_pic();
        // detail must not be null. Each call sends a fresh request for the new brand id.
        loadCategories();
    }

    private void loadCategories() {
        getRequest()
                .url("http://api.carservice.example/AppService/Customer/getCarModel.html")
                .param("brandId", brandId)
                .execute(new BrandCategoryCallback(this));
    }

    public void setCallback(BrandCategorySelectListener callback2) {
        this.callback2 = callback2;
    }

    /**
     * Works like setBrand but takes no picture URL, so brandPicUrl keeps its earlier value.
     */
    public void setBrandIdAndName(String brandIdStr, String brandNameStr) {
        this.brandId = brandIdStr;
        this.brandName = brandNameStr;
        loadCategories();
    }
}
