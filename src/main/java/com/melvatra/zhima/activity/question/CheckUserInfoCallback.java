package com.melvatra.zhima.activity.question;

import com.squareup.okhttp.Request;
import com.melvatra.zhima.bean.result.UserInfoData;
import com.melvatra.zhima.http.ResultCallback;

/**
 * Fills the car-info fields of CheckUserInfoActivity from the user-info response and ties the
 * loading dialog to the request lifecycle.
 */
class CheckUserInfoCallback extends ResultCallback<UserInfoData> {

    final CheckUserInfoActivity activity;

    CheckUserInfoCallback(CheckUserInfoActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSuccess(UserInfoData result) {
        activity.brandView.setText(result.getData().getCar_brand_name());
        activity.modelView.setText(result.getData().getCar_model_name());
        activity.subModelView.setText(result.getData().getCar_data_name());
        activity.driveView.setText(result.getData().getCar_mileage());
        activity.codeView.setText(result.getData().getCar_no());
        activity.yearView.setText(result.getData().getVehicle_card_date());
        activity.licenseView.setText(result.getData().getDriving_license_date());
        // The dialog is shown in onStart, so it is closed here on success and in onFailure on
        // error; the isShowing check keeps a second dismiss from being issued.
        if (activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onStart(com.squareup.okhttp.Request request) {
        super.onStart(request);
        // Shown after the superclass hook so every request started through this callback opens the
        // dialog.
        activity.loadingDialog.show();
    }

    @Override
    public void onError(com.squareup.okhttp.Request request, Exception error) {
        super.onError(request, error);
        if (activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }

}
