/*
 * Checks that the member check screen shows a car saved through the edit request. The car name is
 * stored as three colon-separated parts and comes back split into brand, model and sub-model,
 * shown beside the plate and mileage.
 */
package com.melvatra.zhima.question;

import android.app.Activity;
import android.widget.TextView;

import com.melvatra.zhima.Host;
import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.question.CheckUserInfoActivity_;
import com.melvatra.zhima.bean.result.Result;
import com.melvatra.zhima.http.HttpRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CheckUserInfoTest {

    @After
    public void close() {
        QaSupport.closeAll();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheMembersCar() {
        QaSupport.newMember();
        QaSupport.call(new HttpRequest().url("http://api.autoapp.example/AppService/Customer/editMemberBaseInfo.html")
                .param("carBrandId", "2").param("carModelId", "201").param("carDid", "2001")
                .param("carName", "宝马:宝马3系:2020款 325Li M运动套装").param("carNo", "京c77777")
                .param("carMileage", "4100"), Result.class);

        Activity activity = QaSupport.open(CheckUserInfoActivity_.class, null);
        // The screen loads the member asynchronously, so the test waits for the plate to be filled
        // before reading any of the fields.
        Host.waitUntil(() -> !text(activity, R.id.tv_check_code).isEmpty());
        assertEquals("宝马", text(activity, R.id.tv_check_brand));
        assertEquals("宝马3系", text(activity, R.id.tv_check_model));
        assertEquals("2020款 325Li M运动套装", text(activity, R.id.tv_check_sub_model));
        // The plate was saved with a lowercase letter and is expected back in upper case.
        assertEquals("京C77777", text(activity, R.id.tv_check_code));
        assertEquals("4100", text(activity, R.id.tv_check_drive));
    }
}
