/*
 * Collects a booking. The user picks a date and a time in dialogs, picks service items on a
 * separate screen that returns their ids, and types a phone number. Confirming checks each input
 * in turn and posts the order, and a success closes the screen. The picker listeners and the order
 * callback write straight into this class's package fields.
 */
package com.melvatra.zhima.activity.shop;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.BaseActivity;
import com.melvatra.zhima.helper.DatePickerHelper;
import com.melvatra.zhima.helper.TimePickerHelper;
import com.melvatra.zhima.util.StringUtils;
import com.melvatra.zhima.util.ToastUtil;
import com.melvatra.zhima.widget.LoadingDialog;

import java.util.ArrayList;

/**
 * 预约服务
 */
public class SubscribeActivity extends BaseActivity {

    String storeId;

    TextView timeText;

    TextView dateText;

    TextView serviceText;

    EditText phoneEdit;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one used when opening the service picker, so only that result
        // replaces the checked ids and the label.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            checkedServiceIds = data.getStringArrayListExtra("checkedServiceIds");
            String showName = data.getStringExtra("showName");
            serviceText.setText(showName);
        }
    }

    private void submitOrder(){
        // The checks run in a fixed order and stop at the first missing input, so each tap shows
        // at most one hint.
        if (StringUtils.isEmpty(selectedDate)) {
            ToastUtil.show("请选择预约日期");
            return;
        }
        if (StringUtils.isEmpty(selectedTime)) {
            ToastUtil.show("请选择预约时间");
            return;
        }
        if (StringUtils.isEmpty(phoneEdit.getText().toString())) {
            ToastUtil.show("请填写联系电话");
            return;
        }
        if (checkedServiceIds.size() <= 0) {
            ToastUtil.show("请选择预约服务项目");
            return;
        }

        // Comma-separated list of the chosen service ids
        StringBuffer buffer = new StringBuffer();
        // A comma follows every id except the last: ids 3 and 7 give "3,7".
        for (int i = 0; i < checkedServiceIds.size(); i++) {
            if (i == checkedServiceIds.size() - 1) {
                buffer.append(checkedServiceIds.get(i));
            } else {
                buffer.append(checkedServiceIds.get(i));
                buffer.append(",");
            }
        }

        // The reserve date is sent as the date label's text, a space, then the time label's text.
        // The picker listeners set both labels to the chosen values.
        getRequest()
            .url("https://api.carshop.example/AppService/Customer/directPostOrder.html")
            .param("storeId", storeId)
            .param("serviceIds", buffer.toString())
            .param("reserveDate", dateText.getText().toString() + " " + timeText.getText().toString())
            .param("buyerTel", phoneEdit.getText().toString())
            .execute(new SubscribeOrderCallback(this));
    }

    protected void showDatePicker(){
        DatePickerHelper helper = new DatePickerHelper();
        helper.showDatePicker(this,"请选择预约日期", new SubscribeDatePickedListener(this));
    }

    protected void showTimePicker(){
        TimePickerHelper helper = new TimePickerHelper();
        helper.showTimePicker(this,"请选择预约时间",new SubscribeTimePickedListener(this));
    }

    protected void handleClick(View view){
        switch (view.getId()){
            case R.id.service:
                // The current checked ids go along so the picker can show them as selected. Its
                // result comes back in onActivityResult under code 1.
                SubscribeServiceActivity_.intentBuilder(this).withStoreId(storeId).withCheckedServiceIds(checkedServiceIds).startForResult(1);
                break;
            case R.id.confirm:
                submitOrder();
                break;
            default:
                break;
        }
    }

    protected void createLoadingDialog() {
        loadingDialog = new LoadingDialog(this);
    }

    /**
     * Starts empty, so the size check and the hand-off to the picker work before any service is
     * chosen. A returned result replaces the whole list.
     */
    private ArrayList<String> checkedServiceIds = new ArrayList<>();
    String selectedDate;
    String selectedTime;
    LoadingDialog loadingDialog;

}
