/*
 * Lists the member's own questions, ten per page, through a RecyclerPresenter and
 * MyQuestionAdapter, and can also open the question-sending screen. setupContent builds the
 * presenter and refreshes once. MyQuestionRefreshListener then calls loadQuestions, whose
 * MyQuestionCallback passes each page to showQuestions. A RESET_DATA message triggers another
 * refresh.
 */
package com.melvatra.zhima.fragment.userpage;

import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;

import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.question.SendQuestionActivity_;
import com.melvatra.zhima.adapter.BaseListAdapter;
import com.melvatra.zhima.bean.bean.QuestionMainDetail;
import com.melvatra.zhima.fragment.BaseFragment;
import com.melvatra.zhima.helper.RecyclerPresenter;

import java.util.ArrayList;

public class MyQuestionFragment extends BaseFragment {
    RecyclerPresenter pageLoader;

    private BaseListAdapter adapter;

    /**
     * The last argument is compared against the adapter's item count, not a page count. With a
     * value of 30 and 20 rows shown, the page is appended; at 30 rows the page is dropped and no
     * more data is shown.
     */
    void showQuestions(ArrayList<QuestionMainDetail> newQuestions, int totalPage, boolean isRefresh) {
        if (adapter == null) {
            adapter = new MyQuestionAdapter(this, activity, newQuestions, R.layout.item_question_main_in_user_center);
            pageLoader.setAdapter(adapter);
            pageLoader.finishRefresh(true);
        } else if (isRefresh) {
            adapter.setData(newQuestions);
            pageLoader.finishRefresh(true);
        } else if (adapter.getItemCount() < totalPage) {
            adapter.addData(newQuestions);
            pageLoader.finishLoad(false, true);
        } else {
            pageLoader.finishLoad(false, true);
            pageLoader.showNoMoreData();
        }
    }

    final void loadQuestions(boolean isRefresh) {
        getRequest()
                .url("http://api.autoservice.example/AppService/Customer/getMyQuestionList.html")
                .param("pageNo", String.valueOf(pageLoader.nextPageNumber(isRefresh)))
                .param("pageSize", "10")
                .execute(new com.melvatra.zhima.fragment.userpage.MyQuestionCallback(this, isRefresh));
    }

    private void initPageLoader() {
        pageLoader = new RecyclerPresenter(new MyQuestionRefreshListener(this, this, R.id.fragment_content_layout));
        //设置布局管理器
        pageLoader.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
        //自动刷新一次列表数据
        pageLoader.refresh();
    }

    protected void setupContent() {
        initPageLoader();
    }

    protected void sendQuestion() {
        SendQuestionActivity_.createBuilder(getActivity()).start();
    }

    /**
     * Message id 3, listed by getMessageIds; a message carrying it makes handleMessage refresh the
     * list through the presenter.
     */
    static final int RESET_DATA = 3;

    @Override
    public int[] getMessageIds() {
        return new int[]{RESET_DATA};
    }

    @Override
    public void handleMessage(Message msg) {
        // The base class handles the message first. pageLoader must already exist at this point,
        // so this relies on setupContent having run.
        super.handleMessage(msg);
        if (msg.what == RESET_DATA) {
            pageLoader.refresh();
        }
    }
}
