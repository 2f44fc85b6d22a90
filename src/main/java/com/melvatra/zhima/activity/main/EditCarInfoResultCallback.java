/*
 * Loads a member's stored car details into EditCarInfoActivity. onStart shows the activity's
 * progress dialog. onSuccess copies the returned ids and names into activity fields and fills the
 * form. Success and error both dismiss the dialog if it is still showing. The copied ids are what
 * CarInfoSaveClickListener2 later sends back.
 */
package com.melvatra.zhima.activity.main;

import com.melvatra.zhima.bean.result.UserInfoData;
import com.melvatra.zhima.http.ResultCallback;
import com.squareup.okhttp.Request;

class EditCarInfoResultCallback extends ResultCallback<UserInfoData> {
    final EditCarInfoActivity activity;
    
    EditCarInfoResultCallback(EditCarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserInfoData userInfoData) {
        activity.subModelId = userInfoData.getData().getCar_did();
        // cityName, carType and carColor receive the brand, model and data names. These three
        // fields feed both the form and carLicenseDate.
        activity.cityName = userInfoData.getData().getCar_brand_name();
        activity.carType = userInfoData.getData().getCar_model_name();
        activity.carColor = userInfoData.getData().getCar_data_name();
        activity.brandId = userInfoData.getData().getCar_brand_id();
        activity.modelId = userInfoData.getData().getCar_model_id();
        //拼装carLicenseDate
        activity.carLicenseDate = activity.cityName + activity.carType + activity.carColor;
        // A sub-model id of "0" matches what the save sends for an empty sub-model. In that case
        // the three picker views show the activity's carYear, carNo and vinCode fields instead.
        // subModelId must be non-null here.
        if (activity.subModelId.equals("0")) {
            activity.brandView.setText(activity.carYear);
            activity.modelView.setText(activity.carNo);
            activity.subModelView.setText(activity.vinCode);
        }else {
            activity.brandView.setText(activity.cityName);
            activity.modelView.setText(activity.carType);
            activity.subModelView.setText(activity.carColor);	
        }
        activity.carNoInput.setText(userInfoData.getData().getCar_mileage());
        activity.vinInput.setText(userInfoData.getData().getCar_no());
        activity.yearView.setText(userInfoData.getData().getVehicle_card_date());
        activity.licenseView.setText(userInfoData.getData().getDriving_license_date());

        if (activity.dialog.isShowing()) {
            activity.dialog.dismiss();
        }
    }

    @Override
    public void onStart(Request request) {
        super.onStart(request);
        activity.dialog.show();
    }
    
    @Override
    public void onError(Request request, Exception e) {
        super.onError(request, e);
        if (activity.dialog.isShowing()) {
            activity.dialog.dismiss();
        }
    }
}
