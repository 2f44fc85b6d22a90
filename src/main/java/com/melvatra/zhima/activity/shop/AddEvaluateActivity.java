/*
 * Collects five star ratings and a written review for one order and posts them together as a
 * single form request. The `item` and `position` fields come from intent extras, and the views are
 * bound when the layout is set. `submit()` therefore works only once both have been filled in.
 */
package com.melvatra.zhima.activity.shop;

import android.widget.EditText;
import android.widget.RatingBar;

import com.melvatra.zhima.activity.BaseActivity;
import com.melvatra.zhima.bean.bean.OrderDetail;
import com.melvatra.zhima.http.HttpRequest;
import com.melvatra.zhima.util.StringUtils;
import com.melvatra.zhima.util.ToastUtil;
import com.melvatra.zhima.util.UserSession;
import com.melvatra.zhima.widget.LoadingDialog;

public class AddEvaluateActivity extends BaseActivity {
    protected OrderDetail item;
    protected int position;
    RatingBar masterRating;
    RatingBar environmentRating;
    RatingBar serviceRating;
    RatingBar professionRating;
    RatingBar speedRating;
    EditText contentEdit;
    LoadingDialog loadingDialog;

    /**
     * Only builds the dialog and sets its text. Nothing here shows it.
     */
    protected void showLoading() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingText("点评中");
    }

    /**
     * Checks run in a fixed order: service, environment, master, speed, profession, then the text.
     * Only the first failure is toasted, so a form with every rating empty reports just the
     * service rating. A rating of 0 counts as not rated.
     */
    protected void submit() {
        if (serviceRating.getRating() == 0) {
            ToastUtil.show("服务还没评分");
        } else if (environmentRating.getRating() == 0) {
            ToastUtil.show("环境还没评分");
        } else if (masterRating.getRating() == 0) {
            ToastUtil.show("师傅还没评分");
        } else if (speedRating.getRating() == 0) {
            ToastUtil.show("速度还没评分");
        } else if (professionRating.getRating() == 0) {
            ToastUtil.show("专业还没评分");
        } else {
            String content = contentEdit.getText().toString();
            if (StringUtils.isEmpty(content)) {
                ToastUtil.show("您还没有填写点评内容");
            } else {
                // Ratings are sent as float strings, so four stars become "4.0". `item` must be
                // non-null here, because its order and store ids are read. The reply goes to
                // `AddEvaluateCallback`.
                new HttpRequest().url("http://api.autoservice.example/AppService/Customer/addReply.html")
                        .param("fromMemberId", UserSession.getUserId())
                        .param("orderId", item.getOrder_id())
                        .param("storeId", item.getStore_id())
                        .param("professionCredit", String.valueOf(professionRating.getRating()))
                        .param("serviceCredit", String.valueOf(serviceRating.getRating()))
                        .param("masterCredit", String.valueOf(masterRating.getRating()))
                        .param("envorimentCredit", String.valueOf(environmentRating.getRating()))
                        .param("speedCredit", String.valueOf(speedRating.getRating()))
                        .param("reviewContent", content)
                        .execute(new AddEvaluateCallback(this));
            }
        }
    }
}
