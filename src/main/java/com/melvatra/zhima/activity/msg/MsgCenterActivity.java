/*
 * Lists the user's message categories. initContent sets up the list and sends the first request.
 * The request carries the session's user id, and MsgCenterListCallback hands the returned list
 * back to showMessages. onRestart sends the same request again so the counts are current whenever
 * the screen returns to the front.
 */
package com.melvatra.zhima.activity.msg;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.BaseActivity;
import com.melvatra.zhima.bean.bean.MsgCenter;
import com.melvatra.zhima.http.HttpRequest;
import com.melvatra.zhima.util.UserSession;

import java.util.List;

/**
 * 消息中心: the message categories of the user with their counts.
 */
public class MsgCenterActivity extends BaseActivity {
    protected RecyclerView msgList;

    /**
     * A new adapter is built for each response, so every load replaces the whole list.
     */
    void showMessages(List<MsgCenter> messages) {
        msgList.setAdapter(new MsgCenterAdapter(this, messages, R.layout.item_msg_center));
    }

    private void loadMessages() {
        new HttpRequest()
                .url("http://api.carapp.example/AppService/Customer/acceptMessageCenter.html")
                .param("memberId", UserSession.getUserId())
                .execute(new MsgCenterListCallback(this));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from a category's messages, now opened: the counts are fetched again.
        loadMessages();
    }

    /**
     * Must run only after msgList is bound; MsgCenterActivity_ calls it once the content view is
     * set.
     */
    protected void initContent() {
        msgList.setLayoutManager(new LinearLayoutManager(this));
        loadMessages();
    }
}
