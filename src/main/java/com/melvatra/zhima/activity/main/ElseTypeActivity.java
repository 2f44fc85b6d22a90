/*
 * Collects free-text details for an "other" brand or model and posts them as event 7, then closes.
 */
package com.melvatra.zhima.activity.main;

import android.widget.EditText;
import android.widget.TextView;

import com.melvatra.zhima.activity.BaseActivity;
import com.melvatra.zhima.event.EventSender;
import com.melvatra.zhima.util.StringUtils;
import com.melvatra.zhima.util.ToastUtil;

public class ElseTypeActivity extends BaseActivity {
    EditText tipsInput;
    TextView countView;
    boolean brandFlag; //为true 表示是品牌类型
    String brandName;
    String modelName;
    String brandPath;
    boolean modelFlag;

    /**
     * tipsInput must already be bound before this runs.
     */
    protected void initListeners() {
        tipsInput.setOnClickListener(new ElseTypeTipClickListener(this));
        tipsInput.addTextChangedListener(new TipsTextWatcher(this));
    }

    protected void submitTips() {
        // The text is read twice. Empty input only shows a toast and keeps the screen open.
        if (!StringUtils.isEmpty(tipsInput.getText().toString())) {
            // Event 7 carries the raw text as a String.
            EventSender.getInstance().send(7, tipsInput.getText().toString());
            finish();
        } else {
            ToastUtil.show("请输入补充信息");
        }
    }
}
