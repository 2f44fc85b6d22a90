/*
 * Shows a member's vehicle details in seven TextViews; init, run once the views are bound, creates
 * a loading dialog and then requests member info, handing the response to CheckUserInfoCallback.
 */
package com.melvatra.zhima.activity.question;

import android.widget.TextView;

import com.melvatra.zhima.activity.BaseActivity;
import com.melvatra.zhima.widget.LoadingDialog;

/**
 * 用户信息查询
 */
public class CheckUserInfoActivity extends BaseActivity {

    TextView tv_check_sub_model, tv_check_code, tv_check_model, tv_check_license,
            tv_check_brand, tv_check_drive, tv_check_year;

    LoadingDialog loadingDialog;


    protected void init() {
        loadingDialog = new LoadingDialog(this);

        loadUserInfo();
    }

    /**
     * 加载用户信息
     */
    private void loadUserInfo() {

        getRequest()
                .url("http://api.carlog.example/AppService/Customer/getMemberInfo.html")
                .execute(new CheckUserInfoCallback(this));
    }
}
