/*
 * Lists questions for the member id passed in the userId argument, loading pages from the server
 * and feeding them to a CarQuestionAdapter inside a RecyclerPresenter. setupContent creates the
 * presenter and refreshes once. CarQuestionRefreshListener then drives loadQuestions, and
 * CarQuestionCallback delivers the results to showQuestions.
 */
package com.melvatra.zhima.fragment.userpage;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;

import com.melvatra.zhima.R;
import com.melvatra.zhima.adapter.BaseListAdapter;
import com.melvatra.zhima.bean.bean.QuestionMainDetail;
import com.melvatra.zhima.fragment.BaseFragment;
import com.melvatra.zhima.helper.RecyclerPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyCarQuestionFragment extends BaseFragment {
    RecyclerPresenter pageLoader;
    /**
     * Filled from the fragment arguments during onCreate and sent as the mid parameter; it stays
     * null when the argument is absent.
     */
    String userId;
    private BaseListAdapter adapter;

    /**
     * The item count is checked before appending. With totalCount 25 and 20 rows shown, the next
     * page is added; once 25 rows are shown, a further page is dropped and paging is marked
     * finished.
     */
    void showQuestions(ArrayList<QuestionMainDetail> newDatas, int totalCount, boolean isRefresh) {
        if (adapter == null) {
            adapter = new CarQuestionAdapter(this, activity, newDatas, R.layout.item_question_main);
            pageLoader.setAdapter(adapter);
            pageLoader.finishRefresh(true);
        } else if (isRefresh) {
            adapter.setData(newDatas);
            pageLoader.finishRefresh(true);
        } else if (adapter.getItemCount() < totalCount) {
            adapter.addData(newDatas);
            pageLoader.finishLoad(false, true);
        } else {
            pageLoader.finishLoad(false, true);
            pageLoader.showNoMoreData();
        }
    }

    protected void setupContent() {
        pageLoader = new RecyclerPresenter(new CarQuestionRefreshListener(this, activity, R.id.fragment_content_layout));
        //设置布局管理器
        pageLoader.getRecyclerView().setLayoutManager(new LinearLayoutManager(activity));
        pageLoader.getRecyclerView().setItemAnimator(new DefaultItemAnimator());
        //自动刷新一次列表数据
        pageLoader.refresh();

    }


    final void loadQuestions(boolean isRefresh) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", "" + pageLoader.nextPageNumber(isRefresh));
        params.put("mid", userId);
        getRequest()
                .url("http://api.autoservice.example/AppService/Customer/getFaqQList.html")
                .params(params)
                .execute(new CarQuestionCallback(this, isRefresh));

    }

}
