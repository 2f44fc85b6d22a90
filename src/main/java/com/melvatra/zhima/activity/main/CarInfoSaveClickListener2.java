/*
 * On a dialog button press, copies the car form from EditCarInfoActivity into the caller's params
 * map and posts it through the activity's request builder. CarInfoSaveResultCallback handles the
 * reply. Map.put replaces any earlier value under the same key.
 */
package com.melvatra.zhima.activity.main;

import android.content.DialogInterface;

import com.melvatra.zhima.util.StringUtils;

import java.util.Map;

class CarInfoSaveClickListener2 implements DialogInterface.OnClickListener {
    final EditCarInfoActivity activity;
    final Map params;

    CarInfoSaveClickListener2(EditCarInfoActivity activity, Map params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void onClick(DialogInterface di, int which) {
        // An empty sub-model field sends "0" instead of the id the activity still holds. The model
        // id below follows the same rule.
        params.put("carDid", StringUtils.isEmpty(activity.subModelView.getText().toString()) ? "0" : activity.subModelId);
        // carName joins the brand, model and sub-model text with colons. For example, A, B and an
        // empty sub-model give "A:B:".
        params.put("carName", activity.brandView.getText().toString() + ":" + activity.modelView.getText().toString() + ":" + activity.subModelView.getText().toString());
        params.put("carNo", activity.vinInput.getText().toString());
        params.put("carBrandId", activity.brandId);
        params.put("carModelId", StringUtils.isEmpty(activity.modelView.getText().toString()) ? "0" : activity.modelId );
        params.put("carMileage", activity.carNoInput.getText().toString());
        params.put("vehicleCardDate", activity.yearView.getText().toString());
        params.put("drivingLicenseDate", activity.licenseView.getText().toString());
        activity.getRequest().url("http://backend.example/AppService/Customer/editMemberBaseInfo.html")
                .params(params)
                .execute(new CarInfoSaveResultCallback(this, di));
    }
}
