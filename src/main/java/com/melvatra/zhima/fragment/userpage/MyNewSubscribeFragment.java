/*
 * Shows the member's service orders fetched with filter "3", ten per page, and lets the user
 * cancel one after confirming. The list follows the same presenter flow as the other order
 * screens: setupContent refreshes once, NewSubscribeRefreshListener calls loadOrders, and
 * NewSubscribeCallback passes pages to showOrders. confirmCancel shows a dialog whose positive
 * button carries the order id to CancelConfirmListener. cancelOrder sends the cancel request and
 * reports through CancelSubscribeCallback.
 */
package com.melvatra.zhima.fragment.userpage;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;

import com.melvatra.zhima.R;
import com.melvatra.zhima.adapter.BaseListAdapter;
import com.melvatra.zhima.bean.bean.OrderDetail;
import com.melvatra.zhima.fragment.BaseFragment;
import com.melvatra.zhima.helper.RecyclerPresenter;
import com.melvatra.zhima.http.HttpRequest;
import com.melvatra.zhima.util.UserSession;

import java.util.ArrayList;

public class MyNewSubscribeFragment extends BaseFragment {
    com.melvatra.zhima.helper.RecyclerPresenter pageLoader;

    private BaseListAdapter adapter;


    /**
     * The order id travels only inside the positive-button listener; the negative button just gets
     * a DismissDialogListener.
     */
    void confirmCancel(String orderId) {
        AlertDialog.Builder aDBuilder = new AlertDialog.Builder(activity);
        aDBuilder.setMessage("您确定要取消预约吗");
        aDBuilder.setPositiveButton("确定", new CancelConfirmListener(this, orderId));
        aDBuilder.setNegativeButton("取消", new DismissDialogListener(this));
        AlertDialog dialog = aDBuilder.create();
        dialog.show();
    }

    /**
     * Example with totalCount 12 and page size 10: the second page brings the count to 12, and 12
     * >= 12 marks the end. An empty first page with totalCount 0 also shows no more data straight
     * away.
     */
    void showOrders(ArrayList<OrderDetail> newOrders, int totalCount, boolean isRefresh) {
        if (adapter == null) {
            adapter = new NewSubscribeAdapter(this, activity, newOrders, R.layout.item_order_new);
            pageLoader.setAdapter(adapter);
        } else if (isRefresh) {
            adapter.setData(newOrders);
        } else {
            adapter.addData(newOrders);
        }

        if (adapter.getItemCount() >= totalCount) {
            pageLoader.showNoMoreData();
        }
    }

    private void initPageLoader() {
        pageLoader = new RecyclerPresenter(new NewSubscribeRefreshListener(this, this, R.id.fragment_content_layout));
        //设置布局管理器
        pageLoader.getRecyclerView().setLayoutManager(new LinearLayoutManager(activity));
        //自动刷新一次列表数据
        pageLoader.refresh();
    }

    protected void setupContent() {
        initPageLoader();
    }

    /**
     * Sends only memberId and orderId; the list itself is not changed here.
     */
    void cancelOrder(String orderId) {
        new HttpRequest().url("http://api.autoservice.example/AppService/Customer/buyerCancelOrder.html")
                .param("memberId", UserSession.getUserId())
                .param("orderId", orderId)
                .execute(new CancelSubscribeCallback(this));

    }

    void loadOrders(boolean isRefresh) {
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.url("http://api.autoservice.example/AppService/Customer/getMyServiceOrder.html")
                .param("memberId", UserSession.getUserId())
                .param("filter", "3")
                .param("pageNo", String.valueOf(pageLoader.nextPageNumber(isRefresh)))
                .param("pageSize", "10")
                .execute(new NewSubscribeCallback(this, isRefresh));

    }

}
