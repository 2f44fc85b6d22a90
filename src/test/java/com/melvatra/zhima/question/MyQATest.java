/*
 * Exercises the user centre's question and answer tabs against the live request layer. One member
 * asks a question; a second member posts eleven questions and answers the first member's question.
 * The screen is then checked for paging, row clicks, a refresh after a new question and the
 * answers tab. The helpers find a tab's list through the fragment manager, wait until it has
 * stopped loading, and scroll rows into existence before reading them.
 */
package com.melvatra.zhima.question;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melvatra.zhima.Host;
import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.main.MyQAActivity_;
import com.melvatra.zhima.activity.question.QuestionDetailActivity_;
import com.melvatra.zhima.activity.question.SendQuestionActivity_;
import com.melvatra.zhima.event.EventSender;
import com.melvatra.zhima.fragment.userpage.MyAnswerFragment;
import com.melvatra.zhima.fragment.userpage.MyQuestionFragment;
import com.melvatra.zhima.widget.recyclerview.WrapRecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** My questions and my answers, opened as the user centre opens them. */
@RunWith(RobolectricTestRunner.class)
public class MyQATest {

    @After
    public void close() {
        QaSupport.closeAll();
    }
    private Activity activity;

    /**
     * Takes the view of the last attached fragment of the given class; if none matches, page stays
     * null and the lookup below fails. The wait covers the first load: an adapter is set, the
     * refresh spinner is off and the list is not in the LOADING state.
     */
    private WrapRecyclerView page(Class<?> tab) {
        View page = null;
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                page = fragment.getView();
            }
        }
        WrapRecyclerView list = (WrapRecyclerView) page.findViewById(R.id.recycler_view);
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) page.findViewById(R.id.refresh_layout);
        Host.waitUntil(() -> list.getAdapter() != null && !refresh.isRefreshing()
                && list.getState() != WrapRecyclerView.State.LOADING);
        return list;
    }

    /**
     * RecyclerView only creates holders for laid-out rows, so the row is scrolled to and polled
     * for before its view is returned.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Host.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void listsMyQuestionsPageByPageAndMyAnswers() {
        QaSupport.newMember();
        String other = QaSupport.ask("雨刮器怎么换？", "2");
        QaSupport.newMember();
        // The nanosecond suffix makes this run's questions unique, so rows left on the server by
        // earlier runs cannot match the assertions.
        String mark = " " + System.nanoTime();
        // Eleven questions, M0 to M10, are posted: one more than the ten rows the first page
        // shows.
        for (int i = 0; i <= 10; i++) {
            QaSupport.ask("M" + i + mark, "3");
        }
        // The second member answers the first member's question, which gives the answers tab
        // exactly one row.
        QaSupport.answer(other, "按下卡扣就能取下");

        activity = QaSupport.open(MyQAActivity_.class,
                MyQAActivity_.newIntentBuilder(RuntimeEnvironment.getApplication()).get());
        WrapRecyclerView questions = page(MyQuestionFragment.class);
        // The list is newest first: the first page holds M10 down to M1, each with the prefix for
        // category 3.
        assertEquals(10, questions.getAdapter().getItemCount());
        assertEquals("[需求] M10" + mark, text(questions, 0, R.id.item_question_main_title));
        // Bringing row 9 on screen and then reporting an idle scroll makes the list ask for the
        // next page; M0 then arrives as the eleventh row.
        row(questions, 9);
        questions.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        Host.waitUntil(() -> questions.getAdapter().getItemCount() == 11);
        assertEquals("[需求] M0" + mark, text(questions, 10, R.id.item_question_main_title));
        row(questions, 10).findViewById(R.id.ll_item_in_user_center).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuestionDetailActivity_.class.getName(), detail.getComponent().getClassName());

        activity.findViewById(R.id.btn_send_question).performClick();
        assertEquals(SendQuestionActivity_.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        QaSupport.ask("M11" + mark, "1");
        // The test expects event code 3 to make the list reload, putting M11, with the category 1
        // prefix, at the top.
        EventSender.getInstance().send(3, null);
        Host.waitUntil(() -> text(questions, 0, R.id.item_question_main_title).equals("[问答] M11" + mark));

        WrapRecyclerView answers = page(MyAnswerFragment.class);
        assertEquals(1, answers.getAdapter().getItemCount());
        assertEquals("[闲聊] 雨刮器怎么换？", text(answers, 0, R.id.tv_comment_content));
        assertEquals("按下卡扣就能取下", text(answers, 0, R.id.tv_answer_content));
        row(answers, 0).findViewById(R.id.ll_answer_item).performClick();
        // Clicking an answer opens the question it answers, with that question's id carried in the
        // questionId extra.
        assertEquals(other, shadowOf(activity).getNextStartedActivity().getStringExtra("questionId"));
    }
}
