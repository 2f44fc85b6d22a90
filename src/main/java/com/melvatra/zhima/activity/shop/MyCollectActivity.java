/*
 * Shows the user's saved items as a paged list. `initList` starts a refresh, `loadCollects`
 * requests a page of ten, and `onCollectLoaded` builds or updates the adapter from each result. A
 * message with id 16 reloads the list.
 */
package com.melvatra.zhima.activity.shop;

import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;

import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.BaseActivity;
import com.melvatra.zhima.adapter.CollectAdapter;
import com.melvatra.zhima.bean.result.CollectListResult;
import com.melvatra.zhima.helper.RecyclerPresenter;

public class MyCollectActivity extends BaseActivity {
    private CollectAdapter adapter;

    RecyclerPresenter refreshHelper;

    /**
     * Must run after the layout is set, since the presenter's listener is given the list layout
     * id.
     */
    protected void initList() {
        refreshHelper = new RecyclerPresenter(new MyCollectListener(this,this,R.id.collect_list_layout));
        refreshHelper.refresh();
    }
    void onCollectLoaded(boolean isPull,CollectListResult collectListResult) {
        // The first result creates the adapter whatever `isPull` is. Later results replace the
        // data on a pull and are appended otherwise.
        if (adapter == null) {
            adapter = new CollectAdapter(getBaseContext(),collectListResult.getData());
            adapter.setCollectListener(new CollectCancelListener(this));
            refreshHelper.getRecyclerView().setLayoutManager(new LinearLayoutManager(getBaseContext()));
            refreshHelper.setAdapter(adapter);
        } else {
            if (isPull) {
                adapter.refreshData(collectListResult.getData());
            } else {
                adapter.appendData(collectListResult.getData());
            }
        }
        // Paging stops when the loaded count equals the server total. For example, with 23 items,
        // pages of 10, 10 and 3 reach 23 and show the no-more-data state.
        if (adapter.getItemCount()==collectListResult.getTotal_count()) {
            refreshHelper.showNoMoreData();
        }
    }
    void loadCollects(boolean isPull) {
        // The presenter chooses the page number from `isPull`, and `CollectListCallback` receives
        // the result with the same flag.
        getRequest().url("http://api.autoservice.example/AppService/Customer/myCollect.html")
                .param("pageNo", String.valueOf(refreshHelper.nextPageNumber(isPull)))
                .param("pageSize", String.valueOf(10))
                .execute(new CollectListCallback(this,isPull));
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // 16 is the only message listed in getMessageIds and causes a full refresh.
        if (msg.what==16) {
            refreshHelper.refresh();
        }
    }

    @Override
    public int[] getMessageIds() {
        return new int[]{16};
    }
}
