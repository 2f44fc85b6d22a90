/*
 * Lists the user's answers page by page, ten at a time, through a RecyclerPresenter. loadAnswers
 * requests a page and passes isRefresh to AnswerResponseCallback. The callback hands the page and
 * the total count to showAnswers. showAnswers fills the adapter and tells the presenter that the
 * refresh or load has finished.
 */
package com.melvatra.zhima.fragment.userpage;

import android.support.v7.widget.LinearLayoutManager;

import com.melvatra.zhima.R;
import com.melvatra.zhima.adapter.BaseListAdapter;
import com.melvatra.zhima.bean.bean.AnswerList;
import com.melvatra.zhima.fragment.BaseFragment;
import com.melvatra.zhima.helper.RecyclerPresenter;

import java.util.ArrayList;

public class MyAnswerFragment extends BaseFragment {

    private BaseListAdapter adapter;

    RecyclerPresenter pageLoader;

    protected void initViews() {
        setupLoader();
    }

    private void setupLoader() {
        pageLoader = new RecyclerPresenter(new MyAnswerRefreshListener(this, this, R.id.fragment_content_layout));
        // The layout manager is set before refresh(), so the list is ready for the first page.
        pageLoader.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
        pageLoader.refresh();
    }

    final void loadAnswers(boolean isRefresh) {
        getRequest()
                .url("http://api.carservice.example/AppService/Customer/getMyAnswerList.html")
                .param("pageNo", String.valueOf(pageLoader.nextPageNumber(isRefresh)))
                .param("pageSize", "10").execute(new AnswerResponseCallback(this, isRefresh));
    }

    /**
     * The first result builds the adapter, and a refresh replaces the data. When loading more, the
     * count is checked before appending. With a total of 25, a count of 20 appends the last 5; the
     * next load finds 25, appends nothing and shows no more data.
     */
    void showAnswers(ArrayList<AnswerList> answerLists, int totalCount, boolean isRefresh) {
        if (adapter == null) {
            adapter = new AnswerAdapter(this, activity, answerLists, R.layout.item_my_answer);
            pageLoader.setAdapter(adapter);
            pageLoader.finishRefresh(true);
        } else {
            if (isRefresh) {
                adapter.setData(answerLists);
                pageLoader.finishRefresh(true);
            } else {
                if (adapter.getItemCount() < totalCount) {
                    adapter.addData(answerLists);
                    // Both branches finish the load the same way; only the second one also marks
                    // the end.
                    pageLoader.finishLoad(false, true);
                } else {
                    pageLoader.finishLoad(false, true);
                    pageLoader.showNoMoreData();
                }
            }
        }
    }
}
