/*
 * Shows the member's service orders fetched with filter "-1", ten per page, in a list driven by a
 * RecyclerPresenter. setupContent builds the presenter and triggers a first refresh. The presenter
 * then calls back through MyCancelRefreshListener into loadOrders, and OrderResponseCallback hands
 * each page to showOrders.
 */
package com.melvatra.zhima.fragment.userpage;

import android.support.v7.widget.LinearLayoutManager;

import com.melvatra.zhima.R;
import com.melvatra.zhima.adapter.BaseListAdapter;
import com.melvatra.zhima.bean.bean.OrderDetail;
import com.melvatra.zhima.fragment.BaseFragment;
import com.melvatra.zhima.helper.RecyclerPresenter;
import com.melvatra.zhima.http.HttpRequest;
import com.melvatra.zhima.util.UserSession;

import java.util.ArrayList;

public class MyCancelSubscribeFragment extends BaseFragment {
    /**
     * Created in setupContent; loadOrders and showOrders both dereference it, so neither may run
     * before the view has been set up.
     */
    RecyclerPresenter pageLoader;
    private BaseListAdapter adapter;

    /**
     * The first page creates the adapter; later pages replace the list on refresh and are appended
     * otherwise. Example with totalCount 23: pages of 10, 10 and 3 give counts of 10, 20 and then
     * 23, and 23 >= 23 stops further paging.
     */
    void showOrders(ArrayList<OrderDetail> newOrders, int totalCount, boolean isRefresh) {
        if (adapter == null) {
            adapter = new OrderAdapter(this, activity, newOrders, R.layout.item_order_cancle);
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
        pageLoader = new RecyclerPresenter(new MyCancelRefreshListener(this, this, R.id.fragment_content_layout));
        //设置布局管理器
        pageLoader.getRecyclerView().setLayoutManager(new LinearLayoutManager(activity));
        //自动刷新一次列表数据
        pageLoader.refresh();
    }

    protected void setupContent() {
        initPageLoader();
    }

    public void refresh() {
        loadOrders(true);
    }

    final void loadOrders(boolean isRefresh) {
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.url("http://api.autoservice.example/AppService/Customer/getMyServiceOrder.html")
                .param("memberId", UserSession.getUserId())
                .param("filter", "-1")
                .param("pageNo", String.valueOf(pageLoader.nextPageNumber(isRefresh)))
                .param("pageSize", "10")
                .execute(new OrderResponseCallback(this, isRefresh));

    }
}
