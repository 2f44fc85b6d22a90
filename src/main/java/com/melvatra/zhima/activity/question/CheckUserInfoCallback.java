/*
 * Fills a user's vehicle info screen from a UserInfoData response and ties a loading dialog to the
 * request: onStart shows it, and both onSuccess and onError close it. Seven text views get the
 * brand, model, sub-model, mileage, plate number and two date fields straight from the response.
 */
package com.melvatra.zhima.activity.question;

import com.squareup.okhttp.Request;
import com.melvatra.zhima.bean.result.UserInfoData;
import com.melvatra.zhima.http.ResultCallback;

class CheckUserInfoCallback extends ResultCallback<UserInfoData> {

    final CheckUserInfoActivity activity;

    CheckUserInfoCallback(CheckUserInfoActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSuccess(UserInfoData result) {
        activity.tv_check_brand.setText(result.getData().getCar_brand_name());
        activity.tv_check_model.setText(result.getData().getCar_model_name());
        activity.tv_check_sub_model.setText(result.getData().getCar_data_name());
        activity.tv_check_drive.setText(result.getData().getCar_mileage());
        activity.tv_check_code.setText(result.getData().getCar_no());
        activity.tv_check_year.setText(result.getData().getVehicle_card_date());
        activity.tv_check_license.setText(result.getData().getDriving_license_date());
        // The isShowing check skips dismiss when the dialog is already gone.
        if (activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onStart(com.squareup.okhttp.Request request) {
        // The base class handles the start before the dialog is shown; onError likewise calls the
        // base first.
        super.onStart(request);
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
