/*
 * Edits a member's car details. initViews fills both date fields with a default date, creates the
 * loading dialog and date picker, and requests the member info. Brand, model and sub-model choices
 * arrive as messages 4 to 7, which handleMessage processes. selectStep records which picker was
 * opened last, so a typed value (message 7) lands in the right field, and the by-hand flags send
 * later picks to ElseTypeActivity_ instead of the list picker. confirmModify checks the brand and
 * asks for confirmation before saving.
 */
package com.melvatra.zhima.activity.main;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.BaseActivity;
import com.melvatra.zhima.bean.bean.BrandDetail;
import com.melvatra.zhima.helper.DatePickerHelper2;
import com.melvatra.zhima.util.FormatUtils;
import com.melvatra.zhima.util.StringUtils;
import com.melvatra.zhima.util.ToastUtil;
import com.melvatra.zhima.widget.LoadingDialog;

import java.util.Calendar;
import java.util.HashMap;

public class EditCarInfoActivity extends BaseActivity {

    TextView brandView;
    TextView modelView;
    TextView subModelView;
    EditText carNoInput;
    EditText vinInput;
    TextView yearView;
    TextView licenseView;

    String brandId;
    String subModelId;
    String carLicenseDate;
    String cityName;
    String carColor;
    String carType;
    String modelId;
    String carYear;
    String carNo;
    String vinCode;

    /**
     * These fields are static, so their values are shared by every instance of the activity and
     * outlive a closed one while the process runs.
     */
    private static String brandName, modelName, brandPic;
    private int selectStep = 0; // 1-选择品牌2-选择车系3-选择车型

    private boolean brandChosenByHand = false, modelChosenByHand = false; //遇到找不到项目品牌车型时是手动输入还是通过选择获取的
    private Bundle modelBundle;
    private BrandDetail brandDetail;

    LoadingDialog dialog;
    DatePickerHelper2 datePicker;

    protected void initViews() {
        dialog = new LoadingDialog(this);
        setCurrentDate(yearView);
        setCurrentDate(licenseView);
        datePicker = new DatePickerHelper2(this);
        loadMemberInfo();
    }

    /**
     * 获取默认时间
     */
    private void setCurrentDate(TextView tv) {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to get a value from 1 to 12.
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        // Moves one month ahead: 15 March gives 15 April of the same year, and any December date
        // rolls over to January of the next year.
        int next = month + 1;
        if (next > 12) {
            year = year + 1;
            month = 1;
        } else {
            month = next;
        }
        // The day is kept, so a date such as 31 followed by a shorter month gives an invalid date
        // string.
        tv.setText(FormatUtils.formatDate(year, month, day));
    }

    protected void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_car_year_check:
                // Both rows share one picker, so its listener is replaced before each showing to
                // send the picked date to the clicked row.
                datePicker.setDateSelectListener(new DatePickedListener(this));
                datePicker.showDatePicker();
                break;
            case R.id.ll_car_license:
                datePicker.setDateSelectListener(new CarDateSetListener(this));
                datePicker.showDatePicker();

                break;
        }
    }

    private void loadMemberInfo() {
        getRequest().url("http://api.carapp.example/AppService/Customer/getMemberInfo.html")
                .execute(new EditCarInfoResultCallback(this));
    }

    protected void selectBrand() {
        // A new brand makes the model and sub-model invalid, so their texts are cleared before the
        // picker opens.
        selectStep = 1;
        modelView.setText("");
        subModelView.setText("");
        EditMainSelectActivity_.newBuilder(this).brand(true).start();
    }

    protected void selectModel() {
        selectStep = 2;
        // When the brand was typed by hand, model selection goes to ElseTypeActivity_ with the
        // stored brand name and picture.
        if (!brandChosenByHand) {
            // The list picker needs both a brand text and a non-empty brand id; otherwise a toast
            // is shown.
            if (!StringUtils.isEmpty(brandView.getText().toString()) && !StringUtils.isEmpty(brandId)) {
                subModelView.setText("");
                EditMainSelectActivity_.newBuilder(this).model(true).brandDetail(brandDetail).carBrandId(brandId)
                        .carBrandName(cityName).start();
            } else {
                ToastUtil.show("请选择品牌");
            }
        } else {
            ElseTypeActivity_.newBuilder(this).setModel(true).setBrandName(brandName).setBrandPath(brandPic).start();
        }
    }

    protected void selectSubModel() {
        selectStep = 3;
        if (!modelChosenByHand) {
            // Only the model id is checked here, not the model text.
            if (!StringUtils.isEmpty(modelId)) {
                EditMainSelectActivity_.newBuilder(this).subModel(true).transBundle(modelBundle).carModelId(modelId)
                        .carBrandName(cityName).carModelName(carType).start();
            } else {
                ToastUtil.show("请选择车型");
            }
        } else {
            ElseTypeActivity_.newBuilder(this).setBrandName(brandName).setBrandPath(brandPic).setModelName(modelName).start();
        }
    }

    protected void confirmModify() {
        if (validateBrand()) {
            HashMap params = new HashMap();
            new android.support.v7.app.AlertDialog.Builder(this).setMessage("确认修改吗？").setPositiveButton("确定",
                    new CarInfoSaveClickListener2(this, params)).setNegativeButton("取消", null).create().show();
        }
    }

    @Override
    public int[] getMessageIds() {
        // These are the message codes handleMessage reacts to: 4 for brand, 5 for model, 6 for
        // sub-model and 7 for a typed value.
        return new int[]{4, 5, 6, 7};
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 4) {
            // A picked brand ends the by-hand state and records the name, picture and id for later
            // pickers.
            brandDetail = (BrandDetail) msg.obj;
            brandName = brandDetail.getCar_brand_name();
            brandPic = brandDetail.getCar_brand_pic();
            brandId = brandDetail.getCar_brand_id();
            brandView.setText(brandDetail.getCar_brand_name().equals("其他") ? "其他" :
                    brandDetail.getCar_brand_name());
            brandView.clearFocus();
            brandChosenByHand = false;
        }
        if (msg.what == 5) {
            modelBundle = (Bundle) msg.obj;
            modelName = (String) modelBundle.get("modelQueryName");
            modelId = (String) (modelBundle).get("modelId");
            // The shown model name uses modelQueryName and falls back to model_show_name when that
            // is empty.
            modelView.setText((StringUtils.isEmpty(modelBundle.getString("modelQueryName"))) ?
                    modelBundle.getString("model_show_name") :
                    modelBundle.getString("modelQueryName"));
            modelView.clearFocus();
            modelChosenByHand = false;
        }
        if (msg.what == 6) {
            subModelId = ((Bundle) msg.obj).getString("sub_model_id");
            subModelView.setText(((Bundle) msg.obj).getString("model_show_name"));
            subModelView.clearFocus();
        }
        if (msg.what == 7) {
            // selectStep tells which field the typed text belongs to; at 0, before any picker has
            // been opened, the message is ignored.
            switch (selectStep) {
                case 1:
                    brandName = (String) msg.obj;
                    brandView.setText((String) msg.obj);
                    // A typed brand gets id "0", and the model and sub-model of the old brand are
                    // cleared.
                    brandId = "0";
                    brandChosenByHand = true;
                    modelView.setText("");
                    subModelView.setText("");
                    break;
                case 2:
                    modelName = (String) msg.obj;
                    modelView.setText((String) msg.obj);
                    modelId = "0";
                    modelChosenByHand = true;
                    subModelView.setText("");
                    break;
                case 3:
                    subModelView.setText((String) msg.obj);
                    break;
            }
        }
    }

    private boolean validateBrand() {
        boolean submit = true;
        String brand = brandView.getText().toString();
        // Only the brand text is required; no other field is checked before the dialog.
        if (StringUtils.isEmpty(brand)) {
            submit = false;
            ToastUtil.show("请选择品牌");
        }
        return submit;
    }
}
