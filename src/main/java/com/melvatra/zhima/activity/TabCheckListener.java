/*
 * Maps each checked bottom tab to its fragment on MainActivity through switchToFragment. The user
 * tab is guarded by the login state. A logged-in user gets the user-center fragment and possibly
 * the third guide. Anyone else is sent back to the previously checked tab and to the login screen.
 */
package com.melvatra.zhima.activity;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.login.LoginActivity_;
import com.melvatra.zhima.util.UserSession;

class TabCheckListener implements RadioGroup.OnCheckedChangeListener {
    final MainActivity activity;

    TabCheckListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * 登录用户才能进入用户中心界面
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_button1:
                activity.switchToFragment(activity.homepageFragment, checkedId);
                break;
            case R.id.radio_button2:
                activity.switchToFragment(activity.shopListFragment, checkedId);
                break;
            case R.id.radio_button3:
                activity.switchToFragment(activity.questionMainFragment, checkedId);
                break;
            case R.id.radio_button4:
                if (UserSession.isLoggedIn()) {
                    activity.switchToFragment(activity.userCenterFragment, checkedId);
                    activity.showThirdGuide();
                }else {
                    // switchToFragment was not called in this branch, so currentCheckedId still
                    // holds the last tab shown. Checking it again fires this listener for that id.
                    RadioButton previousTab=(RadioButton) activity.tabGroup.findViewById(activity.currentCheckedId);
                    previousTab.setChecked(true);
                    LoginActivity_.createBuilder(activity).start();
                }
                break;
            default:
                break;
        }
    }
}
