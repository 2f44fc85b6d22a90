/*
 * Shows the login screen: once the views are bound, the toolbar background is set to a drawable
 * resource and the login fragment is placed in the content layout.
 */
package com.melvatra.zhima.activity.login;

import android.support.v7.widget.Toolbar;

import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.BaseActivity;
import com.melvatra.zhima.fragment.login.LoginFragment_;

public class LoginActivity extends BaseActivity {

    Toolbar toolbar;

    protected void initContent() {
        toolbar.setBackgroundResource(R.drawable.drawable_corner_transparency);
        showFragment(R.id.fragment_content_layout, LoginFragment_.newBuilder().build(), false);
    }
}
