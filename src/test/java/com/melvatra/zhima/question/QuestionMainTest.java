package com.melvatra.zhima.question;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melvatra.zhima.Host;
import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.BaseActivity;
import com.melvatra.zhima.activity.login.LoginActivity_;
import com.melvatra.zhima.activity.question.AfficeActivity_;
import com.melvatra.zhima.activity.question.QuestionDetailActivity_;
import com.melvatra.zhima.activity.question.SendQuestionActivity_;
import com.melvatra.zhima.fragment.main.QuestionMainFragment;
import com.melvatra.zhima.fragment.main.QuestionMainFragment_;
import com.melvatra.zhima.widget.recyclerview.WrapRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The question tab, put in its activity with the call the main screen makes. */
@RunWith(RobolectricTestRunner.class)
public class QuestionMainTest {

    @Before
    public void start() {
        // Routes this JVM's requests to this sandbox's backend before each test.
        Host.backend();
    }

    @After
    public void close() {
        // Calling backend() after closeAll restores the proxy port that serverDown set to 1, so
        // later tests reach the server again.
        QaSupport.closeAll();
        Host.backend();
    }
    /**
     * Both fields are reassigned on each openTab; asserts on started activities go through this
     * activity.
     */
    private BaseActivity activity;
    private QuestionMainFragment fragment;

    private void openTab() {
        activity = QaSupport.open(BaseActivity.class, null);
        // A FrameLayout given the id R.id.content stands in for the main screen's container, so
        // switchFragment has a place to put the tab.
        FrameLayout content = new FrameLayout(activity);
        content.setId(R.id.content);
        activity.setContentView(content);
        fragment = QuestionMainFragment_.builder().build();
        activity.switchFragment(R.id.content, null, fragment);
        Host.waitUntil(() -> fragment.getView() != null);
    }

    /** The list inside the given tab's layout, once it holds rows and stopped loading. */
    private WrapRecyclerView list(int layout) {
        View tab = fragment.getView().findViewById(layout);
        WrapRecyclerView list = (WrapRecyclerView) tab.findViewById(R.id.recycler_view);
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) tab.findViewById(R.id.refresh_layout);
        // All three conditions must hold, so a list caught mid-refresh or mid-page is not read.
        Host.waitUntil(() -> list.getAdapter() != null && !refresh.isRefreshing()
                && list.getState() != WrapRecyclerView.State.LOADING);
        return list;
    }

    private static String text(RecyclerView list, int position, int id) {
        // Rows off screen have no bound holder, so the list is scrolled to the position and polled
        // until one exists.
        list.scrollToPosition(position);
        Host.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    @Test
    public void listsQuestionsPagesOnAndFiltersByTheMembersBrand() {
        QaSupport.newMember();
        QaSupport.car("2", "宝马:宝马3系:2020款 325Li M运动套装");
        // The nanoTime suffix makes these titles unique to this run, since the backend keeps
        // questions from earlier tests in the sandbox.
        String mark = " " + System.nanoTime();
        // The first question uses category 2 and the next ten use category 1, so Q10 is the newest
        // and Q0 falls on the second page.
        String first = QaSupport.ask("Q0" + mark, "2");
        for (int i = 1; i <= 10; i++) {
            QaSupport.ask("Q" + i + mark, "1");
        }
        openTab();
        WrapRecyclerView all = list(R.id.recycler_view_content);
        assertEquals(10, rows(all));
        assertEquals("[问答] Q10" + mark, text(all, 0, R.id.item_question_main_title));
        assertEquals("宝马 宝马3系", text(all, 0, R.id.tv_main_user_model));

        all.scrollToPosition(9);
        Host.waitUntil(() -> all.findViewHolderForAdapterPosition(9) != null);
        // The scroll listener is called directly to trigger loading the next page, which brings
        // the eleventh row, Q0.
        all.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        Host.waitUntil(() -> rows(all) > 10);
        assertEquals("[闲聊] Q0" + mark, text(all, 10, R.id.item_question_main_title));

        all.findViewHolderForAdapterPosition(10).itemView.findViewById(R.id.ll_item).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuestionDetailActivity_.class.getName(), detail.getComponent().getClassName());
        // The detail screen gets the id that ask returned for Q0.
        assertEquals(first, detail.getStringExtra("questionId"));

        // The brand tab shows its own list and hides the list of all questions; every row must
        // start with the member's car brand.
        fragment.getView().findViewById(R.id.rb_question_party).performClick();
        WrapRecyclerView brand = list(R.id.recycler_view_model_content);
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.recycler_view_model_content).getVisibility());
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.recycler_view_content).getVisibility());
        assertEquals("[问答] Q10" + mark, text(brand, 0, R.id.item_question_main_title));
        for (int i = 0; i < rows(brand); i++) {
            assertTrue(text(brand, i, R.id.tv_main_user_model).startsWith("宝马"));
        }
    }

    @Test
    public void showsTheNoticesAndOpensOne() {
        openTab();
        fragment.getView().findViewById(R.id.rb_question_notice).performClick();
        WrapRecyclerView notices = list(R.id.recycler_view_content_affice);
        // The notice list's first page holds ten rows.
        assertEquals(10, rows(notices));
        assertEquals("[公告] 五一假期出行请注意行车安全。", text(notices, 0, R.id.item_question_main_title));
        notices.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_item).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(AfficeActivity_.class.getName(), open.getComponent().getClassName());
        // The started intent is passed to QaSupport.open, which builds the notice screen with it.
        Activity notice = QaSupport.open(AfficeActivity_.class, open);
        assertEquals("五一出行", ((TextView) notice.findViewById(R.id.affice_title)).getText().toString());
        assertEquals("2024-04-28", ((TextView) notice.findViewById(R.id.affice_addtime)).getText().toString());
        assertEquals("五一假期出行请注意行车安全。", ((TextView) notice.findViewById(R.id.affice_content)).getText().toString());

        // A tab made again, as when the main screen is made again, starts on all questions.
        openTab();
        // The new tab starts on all questions, so its first row carries a question category prefix
        // rather than the notice one.
        WrapRecyclerView all = list(R.id.recycler_view_content);
        assertTrue(text(all, 0, R.id.item_question_main_title).matches("\\[(问答|闲聊|需求)\\] .*"));
    }

    @Test
    public void aListThatCannotLoadIsAskedForOnceAndStopsLoading() {
        // Requests now go to port 1, where nothing listens, and requests() records every URL from
        // here on.
        Host.serverDown();
        List<String> sent = Host.requests();
        openTab();
        View tab = fragment.getView().findViewById(R.id.recycler_view_content);
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) tab.findViewById(R.id.refresh_layout);
        // Waits until at least one request was recorded and the refresh indicator stopped.
        Host.waitUntil(() -> !sent.isEmpty() && !refresh.isRefreshing());
        shadowOf(Looper.getMainLooper()).idle();
        // The question list URL must appear exactly once, so a failed load is not retried on its
        // own.
        assertEquals(1, sent.stream().filter(url -> url.endsWith("/getFaqQList.html")).count());
        assertEquals("网络连接失败，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void asksOnlyOnceLoggedIn() {
        openTab();
        // With no member logged in, the edit button leads to the login screen.
        fragment.getView().findViewById(R.id.img_edit_question).performClick();
        assertEquals(LoginActivity_.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        QaSupport.newMember();
        // The login state is read at click time, so the same tab opens the ask screen once a
        // member exists.
        fragment.getView().findViewById(R.id.img_edit_question).performClick();
        assertEquals(SendQuestionActivity_.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
