/*
 * Receives the brand list from the server and stores it on the fragment. It moves a leading '#'
 * brand to the end, then hands the list to the adapter. On an empty list, a null list or an error,
 * the list is hidden.
 */
package com.melvatra.zhima.fragment.userpage;

import com.melvatra.zhima.bean.bean.BrandDetail;
import com.melvatra.zhima.bean.result.BrandData;
import com.melvatra.zhima.http.ResultCallback;
import com.squareup.okhttp.Request;

class BrandDataCallback extends ResultCallback<BrandData> {

    final BrandMainFragment fragment;

    BrandDataCallback(BrandMainFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BrandData response) {
        fragment.brands = response.getData();
        if (fragment.brands != null && fragment.brands.size() > 0) {
            fragment.showList();

            // 首字母为“#”的品牌移到列表末尾
            if (fragment.brands.get(0).getCar_brand_initial().equals("#")) {
                // Only the first entry is checked and moved, so [#, A, B] becomes [A, B, #]. This
                // edits in place the list that fragment.brands and the response share.
                BrandDetail tempDetail = fragment.brands.get(0);
                fragment.brands.remove(0);
                fragment.brands.add(tempDetail);
            }

            fragment.adapter.setData(fragment.brands);
        }
        else {
            fragment.hideList();
        }
    }

    @Override
    public void onError(Request request, Exception e) {
        super.onError(request, e);
        fragment.hideList();
    }
}
