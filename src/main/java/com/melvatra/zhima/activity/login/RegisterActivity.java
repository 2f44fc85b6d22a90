/*
 * Hosts the register fragment and passes it the isRegist flag; when the flag is false, the toolbar
 * gets a different title before the fragment is shown.
 */
package com.melvatra.zhima.activity.login;

import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.BaseActivity;
import com.melvatra.zhima.fragment.login.RegistFragment_;

public class RegisterActivity extends BaseActivity {

    boolean isRegist;

    protected void initContent() {
        if (!isRegist) {
            getToolbar().setTitle("找回密码");
        }
        showFragment(R.id.fragment_content_layout,
                RegistFragment_.newBuilder().setRegist(isRegist).build(), false);
    }
}
