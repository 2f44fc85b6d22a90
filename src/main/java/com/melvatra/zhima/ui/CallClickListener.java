/*
 * Click handler that asks before dialing a stored phone number. An empty number shows a toast. Any
 * other number opens a confirm/cancel dialog, and each button gets this listener as its owner so
 * it can read the context and phone.
 */
package com.melvatra.zhima.ui;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.melvatra.zhima.util.StringUtils;
import com.melvatra.zhima.util.ToastUtil;

/**
 * 点击跳转到拨电页面，拨打某个电话
 */
public class CallClickListener implements View.OnClickListener {
    Context context;
    String phone;
    /**
     * context must be an Activity, because the confirm button casts it to one before dialing.
     */
    public CallClickListener(Context context, String phone) {
        this.context = context;
        this.phone = phone;
    }

    @Override
    public void onClick(View v) {
        if(StringUtils.isEmpty(phone)){
            ToastUtil.show("暂无联系方式");
        }else{
            AlertDialog.Builder dialogBuilder=new AlertDialog.Builder(context);
            dialogBuilder.setMessage("是否立即拨打联系电话："+phone+"？");
            dialogBuilder.setPositiveButton("确定",new CallConfirmListener(this));
            dialogBuilder.setNegativeButton("取消",new CallCancelListener(this));
            dialogBuilder.create().show();
        }
    }


}
