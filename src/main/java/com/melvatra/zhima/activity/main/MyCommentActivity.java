/*
 * Shows the member's evaluations in a paged list. initContent builds a RecyclerPresenter and
 * triggers its first refresh. loadEvaluates requests one page of ten, using the presenter's next
 * page number, and hands the response to MyCommentEvaluateCallback. refreshList creates the
 * adapter on first use, then replaces or appends data and tells the presenter whether more pages
 * remain.
 */
package com.melvatra.zhima.activity.main;

import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.BaseActivity;
import com.melvatra.zhima.adapter.BaseListAdapter;
import com.melvatra.zhima.bean.bean.EvaluateDetail;
import com.melvatra.zhima.http.HttpRequest;
import com.melvatra.zhima.helper.RecyclerPresenter;
import com.melvatra.zhima.util.ColorUtils;
import com.melvatra.zhima.util.UserSession;

import java.util.ArrayList;

public class MyCommentActivity extends BaseActivity {
    RecyclerPresenter recyclerHelper;
    private BaseListAdapter adapter;

    private void fillClassTags(LinearLayout layout, EvaluateDetail item) {
        // Old tags are removed first, so a layout that is filled again never collects tags across
        // calls.
        layout.removeAllViews();
        String tagNameStr = item.getSclass_name();
        String tagColorStr = item.getSclass_color();
        // names and colors are ':'-separated lists; colors repeat when there are fewer of them
        String[] tagNames = tagNameStr.split(":");
        String[] tagColors = tagColorStr.split(":");

        for (int i = 0; i < tagNames.length; i++) {
            String tagName = tagNames[i];
            TextView tag = (TextView)LayoutInflater.from(this).inflate(R.layout.service_class_text,null);
            tag.setText(tagName);
            // Colors are picked by index modulo their count. With names A:B:C and colors X:Y, tag
            // C gets X because 2 % 2 = 0.
            tag.setBackgroundColor(ColorUtils.parseColor(tagColors[i % tagColors.length]));

            layout.addView(tag);
        }
    }

    /**
     * These static forwarders give other classes in this package a way to call the private
     * methods.
     */
    static void fillClassTags(MyCommentActivity activity, LinearLayout layout, EvaluateDetail item) {
        activity.fillClassTags(layout, item);
    }

    static void refreshList(MyCommentActivity activity, ArrayList items, int total, boolean reset) {
        activity.refreshList(items, total, reset);
    }

    static void loadEvaluates(MyCommentActivity activity, boolean isReset) {
        activity.loadEvaluates(isReset);
    }

    private void refreshList(ArrayList<EvaluateDetail> items, int total, boolean reset) {
        // The first batch creates the adapter with its items whatever reset says. Only later
        // batches choose between replacing and appending.
        if(adapter == null) {
            adapter = new EvaluateDetailAdapter(this, this, items, R.layout.item_evaluate);
            recyclerHelper.setAdapter(adapter);
        }else {
            if(reset) {
                adapter.setData(items);
            }else {
                adapter.addData(items);
            }
        }

        // With a total of 25 and pages of 10, the third page brings the count to 25, so the
        // presenter shows no more data. Below that count it resets the load state for the next
        // page.
        if(adapter.getDataCount() >= total) {
            recyclerHelper.showNoMoreData();
        }else {
            recyclerHelper.resetLoadState();
        }
    }

    private void loadEvaluates(boolean isReset) {
        new HttpRequest()
                .url("http://api.autohelp.example/AppService/Customer/myEvaluate.html")
                .param("memberId", UserSession.getUserId())
                .param("pageNo", String.valueOf(recyclerHelper.nextPageNumber(isReset)))
                .param("pageSize", "10")
                .execute(new MyCommentEvaluateCallback(this, isReset));
    }

    private void initRecycler() {
        recyclerHelper = new RecyclerPresenter(new MyCommentLoadingCallback(this, this, R.id.ll_recycler_in_comment));
        recyclerHelper.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));

        recyclerHelper.refresh();
    }

    protected void initContent() {
        initRecycler();
    }

}
