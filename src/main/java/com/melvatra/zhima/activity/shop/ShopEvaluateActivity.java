/*
 * Lists a store's reviews page by page. initList builds a RecyclerPresenter around
 * ShopEvaluateLoadingCallback, sets a linear layout manager and calls refresh. loadReviews asks
 * listHelper for the page number and requests 10 reviews, passing needClear on to
 * ShopEvaluateCallback. showReviews uses the first result to create the adapter and fill the
 * summary header. Later results either replace or append rows, depending on needClear.
 */
package com.melvatra.zhima.activity.shop;

import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.BaseActivity;
import com.melvatra.zhima.activity.login.LoginActivity_;
import com.melvatra.zhima.activity.main.MyOrderActivity_;
import com.melvatra.zhima.adapter.EvaluateAdapter;
import com.melvatra.zhima.bean.bean.ShopEvaluate;
import com.melvatra.zhima.bean.result.ShopEvaluateResult;
import com.melvatra.zhima.http.HttpRequest;
import com.melvatra.zhima.helper.RecyclerPresenter;
import com.melvatra.zhima.util.ToastUtil;
import com.melvatra.zhima.util.UserSession;

/**
 * 商家评论列表
 *
 */
public class ShopEvaluateActivity extends BaseActivity {

    TextView speedCredit;
    TextView serviceCredit;
    TextView environmentCredit;
    TextView professionCredit;
    TextView masterCredit;
    TextView evaluateNumText;

    private ShopEvaluate shopEvaluate;

    private EvaluateAdapter reviewAdapter;

    String storeId;

    // 供回调类调用
    static void callLoadReviews(ShopEvaluateActivity activity, boolean needClear) {
        activity.loadReviews(needClear);
    }

    // 供回调类调用
    static void callShowReviews(ShopEvaluateActivity activity, boolean needClear, ShopEvaluateResult result) {
        activity.showReviews(needClear, result);
    }

    protected void onAddEvaluate() {
        if (UserSession.isLoggedIn()) {
            // Requires a loaded shopEvaluate whose enable_review is "1" to open the orders screen
            // on tab 1. Before the first page arrives, shopEvaluate is null and the toast shows.
            if (!(shopEvaluate != null && "1".equals(shopEvaluate.getEnable_review()))) {
                ToastUtil.show("您没有可以点评的预约");
            } else {
                MyOrderActivity_.newIntentBuilder(this).setTab(1).start();
            }
        } else {
            LoginActivity_.createBuilder(this).start();
        }
    }


    /**
     * 刷新评论列表
     */
    private void showReviews(boolean needClear, ShopEvaluateResult result) {
        // A null adapter marks the first result. shopEvaluate, the total count text and the
        // credits are set only here, so later pages never update the header.
        if (reviewAdapter == null) {
            shopEvaluate = result.getData();
            reviewAdapter = new EvaluateAdapter(this, shopEvaluate.getReviews());
            listHelper.setAdapter(reviewAdapter);
            evaluateNumText.setText("有" + result.getTotal_count() + "位车主对本店的服务做出点评哦！");
            serviceCredit.setText(shopEvaluate.getStore_service_credit());
            environmentCredit.setText(shopEvaluate.getStore_envoriment_credit());
            masterCredit.setText(shopEvaluate.getStore_master_credit());
            speedCredit.setText(shopEvaluate.getStore_speed_credit());
            professionCredit.setText(shopEvaluate.getStore_profession_credit());
        } else {
            // needClear true replaces all rows, as on a reload. False appends the page after the
            // current rows.
            if (needClear) {
                reviewAdapter.setData(result.getData().getReviews());
            } else {
                reviewAdapter.addData(result.getData().getReviews());
            }
        }
        // Paging stops when the row count equals total_count. For example, with 23 reviews and 10
        // per page, the third page adds 3 rows, the count reaches 23, and showNoMoreData is
        // called.
        if (reviewAdapter.getDataCount() == result.getTotal_count()) {
            listHelper.showNoMoreData();
        }
    }

    RecyclerPresenter listHelper;


    /**
     * 加载评论列表
     */
    private void loadReviews(final boolean needClear) {
        new HttpRequest()
                .url("http://api.carshop.example/AppService/Customer/getStoreReviewList.html")
                .param("memberId", UserSession.getUserId())
                .param("storeId", storeId)
                .param("pageNo",String.valueOf(listHelper.nextPageNumber(needClear))).
                        param("pageSize", String.valueOf(10)).
                        execute(new ShopEvaluateCallback(this, needClear));
    }

    protected void initList() {

        // R.id.content is passed to the loading callback as is. The layout manager is set before
        // refresh.
        listHelper = new RecyclerPresenter(new ShopEvaluateLoadingCallback(this, ShopEvaluateActivity.this, R.id.content));
        listHelper.getRecyclerView().setLayoutManager(new LinearLayoutManager(ShopEvaluateActivity.this));
        listHelper.refresh();
    }

}
