/*
 * Holds title, content and add-time strings; fillViews copies them into three TextViews, which
 * must be bound before it runs.
 */
package com.melvatra.zhima.activity.question;

import android.widget.TextView;

import com.melvatra.zhima.activity.BaseActivity;

public class AfficeActivity extends BaseActivity {

    TextView affice_content, affice_title, affice_addtime;

    String title, content, addTime;

    protected void fillViews() {
        affice_title.setText(title);
        affice_addtime.setText(addTime);
        affice_content.setText(content);
    }
}
