/*
 * Stores the member's car name from a member-center response in the fragment's carInfoPath field;
 * nothing is shown on screen here, and failures are left to ResultCallback.
 */
package com.melvatra.zhima.fragment.main;

import com.melvatra.zhima.bean.result.MemberCenterData;
import com.melvatra.zhima.http.ResultCallback;

class MemberCarNameCallback extends ResultCallback<MemberCenterData> {
    final QuestionMainFragment fragment;

    MemberCarNameCallback(QuestionMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(MemberCenterData response) {
        fragment.carInfoPath = response.getData().getCar_name();
    }
}
