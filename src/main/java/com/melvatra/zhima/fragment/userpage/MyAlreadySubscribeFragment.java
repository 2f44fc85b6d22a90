/*
 * Lists the member's orders under filter 4, page by page, through a RecyclerPresenter. It also
 * asks the user to confirm a phone call and applies edits returned by another screen. loadOrders
 * requests one page of ten using the presenter's next page number. OrderDataCallback handles the
 * reply, and showOrders puts the orders field on screen. onActivityResult replaces a single edited
 * order in the adapter's data.
 */
package com.melvatra.zhima.fragment.userpage;

import android.app.Activity;
import android.content.Intent;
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

public class MyAlreadySubscribeFragment extends BaseFragment {

    ArrayList<OrderDetail> orders;
    private BaseListAdapter adapter;
    RecyclerPresenter pageLoader;

    /**
     * Reads the orders field, so it must hold the page just received. The first call builds the
     * adapter; later calls replace the data on a refresh and append otherwise. With totalCount 25
     * and pages of 10, the count goes 10, 20, 25, and only the third page marks no more data. A
     * totalCount of 0 marks it at once.
     */
    final void showOrders(int totalCount, boolean isRefresh) {
        if (adapter == null) {
            adapter = new OrderAdapter2(this, activity, orders, R.layout.item_order_already);
            pageLoader.setAdapter(adapter);
        } else {
            if (isRefresh) {
                adapter.setData(orders);
            } else {
                adapter.addData(orders);
            }
        }
        if (adapter.getItemCount() >= totalCount) {
            pageLoader.showNoMoreData();
        }
    }

    /**
     * The positive button receives the number to dial; the negative one receives only the
     * fragment.
     */
    void showCallDialog(final String phone) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setMessage("确定拨打电话 " + phone + " ，让商家取消预约吗？");
        dialog.setPositiveButton("确定", new DialClickListener(this, phone));
        dialog.setNegativeButton("取消", new CancelDialogListener(this));
        dialog.create().show();
    }

    protected void initViews() {
        setupLoader();
    }

    private void setupLoader() {
        pageLoader = new RecyclerPresenter(new SubscribePageListener(this, this, R.id.fragment_content_layout));
        // The layout manager is set before refresh() so the list can lay out whatever arrives.
        pageLoader.getRecyclerView().setLayoutManager(new LinearLayoutManager(activity));
        pageLoader.refresh();
    }

    /**
     * isRefresh goes both to the presenter's page-number call and to the callback, so that
     * showOrders knows whether to replace or append.
     */
    final void loadOrders(boolean isRefresh) {
        new HttpRequest().url("http://api.carservice.example/AppService/Customer/getMyServiceOrder.html")
                .param("memberId", UserSession.getUserId()).param("filter", "4")
                .param("pageNo", String.valueOf(pageLoader.nextPageNumber(isRefresh))).param("pageSize", "10")
                .execute(new OrderDataCallback(this, isRefresh));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 returns an edited order with its position in the whole list the adapter
        // shows. A missing position defaults to 0.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            int position = data.getIntExtra("position", 0);
            OrderDetail order = (OrderDetail) data.getSerializableExtra("item");
            // adapter must already exist and position must be below its data size, or set throws.
            // notifyDataSetChanged then redraws every row.
            adapter.getData().set(position, order);
            adapter.notifyDataSetChanged();
        }
    }
}
