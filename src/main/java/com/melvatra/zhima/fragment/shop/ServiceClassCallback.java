/*
 * Receives the service class list requested in initViews and hands it to showServiceClasses, which
 * fills the service type popup; failures get only ResultCallback's own handling.
 */
package com.melvatra.zhima.fragment.shop;

import com.melvatra.zhima.bean.result.ServiceClassResult;
import com.melvatra.zhima.http.ResultCallback;

class ServiceClassCallback extends ResultCallback<ServiceClassResult> {
    final ShopListFragment fragment;

    ServiceClassCallback(ShopListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ServiceClassResult data) {
        fragment.showServiceClasses(data.getData());
    }
}
