/*
 * Shows a member's car log screen: a tab bar over a content frame, plus the member's profile
 * fetched from the backend. initContent creates the log, question and statistics fragments up
 * front for the same userId, shows one of them and hands all three to NotesTabSwitchListener for
 * tab changes. isFromQuestionDetail decides which two tabs appear and which fragment shows first.
 * The member info reply goes to NotesUserInfoCallback.
 */
package com.melvatra.zhima.activity.notes;

import android.support.design.widget.TabLayout;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.BaseActivity;
import com.melvatra.zhima.fragment.notes.NotesFragment;
import com.melvatra.zhima.fragment.notes.NotesFragment_;
import com.melvatra.zhima.fragment.notes.StatisticsFragment;
import com.melvatra.zhima.fragment.notes.StatisticsFragment_;
import com.melvatra.zhima.fragment.userpage.MyCarQuestionFragment;
import com.melvatra.zhima.fragment.userpage.MyCarQuestionFragment_;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 爱车日志
 *
 */
public class NotesActivity extends BaseActivity {

    /**
     * Member whose data is shown; passed to the log and question fragments and to the member info
     * request.
     */
    String userId;

    /**
     * True when opened from a question detail; puts the question tab and fragment first.
     */
    boolean isFromQuestionDetail;

    TabLayout tabLayout;

    FrameLayout contentLayout;

    SimpleDraweeView header;

    TextView name, carModel;

    String carNumber, avatarUrl;

    /**
     * Called once the views are bound; the toolbar is made transparent before anything is shown.
     */
    protected void initContent() {
        getToolbar().setBackgroundColor(getResources().getColor(R.color.transparency));
        // All three fragments are built even though one is shown now, so the tab listener switches
        // among these same instances.
        NotesFragment noteFragment = NotesFragment_
                .builder()
                .memberId(userId)
                .build();
        MyCarQuestionFragment fragment = MyCarQuestionFragment_
                .newBuilder()
                .withUserId(userId)
                .build();
        StatisticsFragment statisticsFragment = StatisticsFragment_
                .builder()
                .build();
        // From question detail the tabs read questions then log with questions shown; otherwise
        // log then statistics with the log shown, so the first tab always matches the first
        // fragment.
        if (isFromQuestionDetail) {
            showFragment(R.id.content_love_log, fragment, false);
        } else {
            showFragment(R.id.content_love_log, noteFragment, false);
        }
        if (isFromQuestionDetail) {
            tabLayout.addTab(tabLayout.newTab().setText("爱车问答"));
            tabLayout.addTab(tabLayout.newTab().setText("爱车日志"));
        } else {
            tabLayout.addTab(tabLayout.newTab().setText("爱车日志"));
            tabLayout.addTab(tabLayout.newTab().setText("统计报表"));
        }
        tabLayout.setOnTabSelectedListener(new NotesTabSwitchListener(this, noteFragment, fragment, statisticsFragment));
        getRequest()
                .url("https://api.app-backend.example/AppService/Customer/getMemberInfo.html")
                .param("memberId", userId)
                .execute(new NotesUserInfoCallback(this));
    }

}
