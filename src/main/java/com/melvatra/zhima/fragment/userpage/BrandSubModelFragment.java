/*
 * Shows the sub-models of one model under a header and requests the sub-model list by modelId. The
 * header holds the brand name, an arrow, the model name and an optional image. modelId,
 * modelQueryName, brandName and imageUrl must be set before initViews runs, because it binds the
 * header first and then sends the request. SubModelDataCallback receives the reply.
 */
package com.melvatra.zhima.fragment.userpage;

import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melvatra.zhima.adapter.BaseListAdapter;
import com.melvatra.zhima.bean.bean.SubCarModelDetail;
import com.melvatra.zhima.fragment.BaseFragment;
import com.melvatra.zhima.util.StringUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class BrandSubModelFragment extends BaseFragment {

    String modelId;

    String imageUrl;

    String modelQueryName;

    String brandName;

    ModelSelectListener listener;

    BaseListAdapter adapter;

    String modelTitle;

    String modelSubtitle;

    ArrayList<SubCarModelDetail> subModels = new ArrayList<>();

    SimpleDraweeView brandImage;

    TextView brandNameText;

    TextView arrowText;

    TextView categoryText;

    RecyclerView recyclerView;

    protected void initViews() {
        bindDetails();
        loadModelData();
    }

    private void bindDetails() {
        // If the brand is empty or equals 其他, only 其他 is shown and the arrow and model name are
        // hidden. Otherwise both are shown, and the model name is set again from modelQueryName
        // exactly as given.
        brandNameText.setText(StringUtils.isEmpty(brandName) || brandName.equals("其他") ? "其他" : brandName);
        categoryText.setText(StringUtils.isEmpty(modelQueryName) || modelQueryName.equals("其他") ? "其他" : modelQueryName);
        if (StringUtils.isEmpty(brandName) || brandName.equals("其他")) {
            arrowText.setVisibility(View.GONE);
            categoryText.setVisibility(View.GONE);
        } else {
            arrowText.setVisibility(View.VISIBLE);
            categoryText.setVisibility(View.VISIBLE);
            categoryText.setText(modelQueryName);
        }
        // The image is shown only when the URL is not empty; otherwise its visibility stays as the
        // layout sets it.
        if (!StringUtils.isEmpty(imageUrl)) {
            Uri uri = Uri.parse(imageUrl);
            brandImage.setImageURI(uri);
            brandImage.setVisibility(View.VISIBLE);
        }
        // The layout manager is set here, before any adapter is attached.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * Sends modelId, which stays null if no argument supplied it.
     */
    private void loadModelData() {
        getRequest()
                .url("http://api.carservice.example/AppService/Customer/getCarModelData.html")
                .param("modelId", modelId)
                .execute(new SubModelDataCallback(this));
    }

    public void setListener(ModelSelectListener listener) {
        this.listener = listener;
    }
}
