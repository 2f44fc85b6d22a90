/*
 * Shows the messages of the category named by the intent extras. The list reuses the
 * message-centre layout and list id. The request carries the session's user id and the
 * "message_type" extra, and MsgListCallback passes the returned list to showMessages. Both extras
 * are put there by MsgTypeClickListener.
 */
package com.melvatra.zhima.activity.msg;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.BaseActivity;
import com.melvatra.zhima.bean.bean.MsgList;
import com.melvatra.zhima.http.HttpRequest;
import com.melvatra.zhima.util.UserSession;

import java.util.List;

/**
 * The messages of one category of the message centre, newest first. The server marks the ones it
 * lists as opened, so the centre's count of that category falls.
 */
public class MsgListActivity extends BaseActivity {
    private RecyclerView msgList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar takes the title when the content is set.
        setTitle(getIntent().getStringExtra("type_name"));
        // The same layout as the message centre, so R.id.msg_center_list is the list on this
        // screen too.
        setContentView(R.layout.activity_msg_center);
        msgList = (RecyclerView) findViewById(R.id.msg_center_list);
        msgList.setLayoutManager(new LinearLayoutManager(this));
        // The request is sent once, in onCreate, so the list is not reloaded when the screen
        // returns to the front.
        new HttpRequest()
                .url("http://api.carapp.example/AppService/Customer/getMessageList.html")
                .param("memberId", UserSession.getUserId())
                .param("messageType", getIntent().getStringExtra("message_type"))
                .execute(new MsgListCallback(this));
    }

    void showMessages(List<MsgList> messages) {
        msgList.setAdapter(new MsgListAdapter(this, messages, R.layout.item_msg_list));
    }
}
