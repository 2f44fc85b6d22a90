/*
 * Main screen fragment; its only behaviour is setting the toolbar title to the main string once
 * the toolbar has been bound.
 */
package com.melvatra.zhima.fragment;

import android.support.v7.widget.Toolbar;

import com.melvatra.zhima.R;

public class MainFragment extends BaseFragment {
    Toolbar toolbar;

    protected void initTitle() {
        toolbar.setTitle(R.string.main);
    }

}
