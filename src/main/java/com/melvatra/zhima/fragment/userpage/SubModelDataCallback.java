/*
 * Receives sub-models from the server and, when the result code is 1, builds a new adapter over
 * them and puts it on the fragment's RecyclerView.
 */
package com.melvatra.zhima.fragment.userpage;

import com.melvatra.zhima.R;
import com.melvatra.zhima.bean.result.SubCarModelData;
import com.melvatra.zhima.http.ResultCallback;
import com.squareup.okhttp.Request;

class SubModelDataCallback extends ResultCallback<SubCarModelData> {

    final BrandSubModelFragment fragment;

    SubModelDataCallback(BrandSubModelFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(SubCarModelData response) {
        // The new list is used only when the result is 1 and the fragment already holds a non-null
        // subModels list. Otherwise the response is dropped and the list stays unchanged.
        if ((response.getResult() == 1) && (fragment.subModels != null)) {
            fragment.subModels = response.getData();
            fragment.adapter = new SubModelAdapter(this, fragment.getActivity(), fragment.subModels, R.layout.item_single_textview_sample);
            fragment.recyclerView.setAdapter(fragment.adapter);
        }
    }

    @Override
    public void onError(Request request, Exception e) {
        super.onError(request, e);
    }
}
