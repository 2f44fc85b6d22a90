/*
 * Keeps the activity's sex field in step with the gender radio group. It is set to 0 when rb_man
 * is checked and to 1 for any other checked id.
 */
package com.melvatra.zhima.activity.main;

import android.widget.RadioGroup;

import com.melvatra.zhima.R;

class EditUserBaseGenderListener implements android.widget.RadioGroup.OnCheckedChangeListener {
    final EditUserBaseActivity activity;

    EditUserBaseGenderListener(EditUserBaseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId)
    {
        if(checkedId == R.id.rb_man)
            activity.sex = 0;
        else
            activity.sex = 1;
    }
}
