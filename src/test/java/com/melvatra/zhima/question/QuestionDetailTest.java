/*
 * Drives the question detail screen through whole user flows against the server. A question with a
 * picture and a voice clip is shown with its answers, and the voice plays to its end. A third
 * member then sends an answer, a reply and praise from the screen. Other cases check that blank
 * input and a second praise have no visible effect, and that the author's avatar and an answering
 * shop open the right screens. The helpers keep the activity and its answer list in fields;
 * adapter position 0 is the question header, so answer n sits at position n + 1.
 */
package com.melvatra.zhima.question;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melvatra.zhima.Host;
import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.common.ImageListBrowseActivity_;
import com.melvatra.zhima.activity.login.LoginActivity_;
import com.melvatra.zhima.activity.notes.NotesActivity_;
import com.melvatra.zhima.activity.question.QuestionDetailActivity_;
import com.melvatra.zhima.activity.shop.ShopDetailsActivity_;
import com.melvatra.zhima.bean.bean.QuestionMainDetail;
import com.melvatra.zhima.bean.result.QuestionMainData;
import com.melvatra.zhima.http.HttpRequest;
import com.melvatra.zhima.util.UserSession;
import com.melvatra.zhima.widget.recyclerview.WrapRecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The question detail screen, opened with the extras a question row gives it. */
@RunWith(RobolectricTestRunner.class)
public class QuestionDetailTest {

    @After
    public void close() {
        QaSupport.closeAll();
    }
    private Activity activity;
    private WrapRecyclerView answers;

    /**
     * Every test reaches rows through open, which stores the activity and list in the fields and
     * waits for the adapter, so it must run before row, text, header or waitForAnswers.
     */
    private void open(String questionId) {
        Host.heapImages();
        activity = QaSupport.open(QuestionDetailActivity_.class, QuestionDetailActivity_
                .intentBuilder(RuntimeEnvironment.getApplication()).withQuestionId(questionId).get());
        answers = (WrapRecyclerView) activity.findViewById(R.id.recycler_view);
        Host.waitUntil(() -> answers.getAdapter() != null);
    }

    /**
     * The offset of one skips the header row. Rows are scrolled to and polled for because holders
     * exist only for laid-out positions.
     */
    private View row(int answer) {
        answers.scrollToPosition(answer + 1);
        Host.waitUntil(() -> answers.findViewHolderForAdapterPosition(answer + 1) != null);
        return answers.findViewHolderForAdapterPosition(answer + 1).itemView;
    }

    private String text(int answer, int id) {
        return ((TextView) row(answer).findViewById(id)).getText().toString();
    }

    /**
     * Header views are found through the activity, but only after position 0 is bound, so the
     * header is scrolled back into view first.
     */
    private String header(int id) {
        answers.scrollToPosition(0);
        Host.waitUntil(() -> answers.findViewHolderForAdapterPosition(0) != null);
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void waitForAnswers(int count) {
        Host.waitUntil(() -> answers.getAdapter().getItemCount() == count);
    }

    @Test
    public void showsTheQuestionPlaysItsVoiceAndTakesAnswersRepliesAndPraise() throws Exception {
        QaSupport.newMember();
        String asker = QaSupport.nickname;
        // A file holding only the AMR header is enough for the upload. The server returns where it
        // keeps the file, and that path becomes the question's audio with length 3.
        File amr = new File(RuntimeEnvironment.getApplication().getCacheDir(), "voice.amr");
        FileOutputStream out = new FileOutputStream(amr);
        out.write("#!AMR\n".getBytes());
        out.close();
        String voice = QaSupport.uploadVoice(amr);
        String question = QaSupport.ask("哪里换机油便宜？", "http://files.zhima.example/img/shop_red.png", voice, "3");
        // Members are made in turn: the asker, the one who answers, and the viewer who stays
        // logged in while the screen is used. Each nickname is read right after its member is
        // made.
        QaSupport.newMember();
        String answerer = QaSupport.nickname;
        QaSupport.answer(question, "小区门口那家");
        QaSupport.newMember();
        String viewer = QaSupport.nickname;

        open(question);
        waitForAnswers(1);
        assertEquals("[问答] 哪里换机油便宜？", header(R.id.tv_question_detail_title));
        assertEquals(asker, header(R.id.tv_user_name_detail));
        assertEquals("1人解答", header(R.id.tv_answer_num_detail));
        // The audio length of 3 is shown with two apostrophes after it.
        assertEquals("3''", header(R.id.tv_detail_vol_time));
        assertEquals(answerer, text(0, R.id.tv_repeat_user_name));
        assertEquals("小区门口那家", text(0, R.id.tv_item_answer_content));

        RecyclerView pictures = (RecyclerView) activity.findViewById(R.id.question_detail_recycler_pic);
        Host.waitUntil(() -> pictures.getChildCount() == 1);
        // The only picture sits at index 0, which the browser intent passes on as the start
        // position.
        pictures.getChildAt(0).findViewById(R.id.item_detail_img).performClick();
        Intent browse = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageListBrowseActivity_.class.getName(), browse.getComponent().getClassName());
        assertEquals(0, browse.getIntExtra("position", -1));

        // Every media source reports a 3000 ms duration, so playback has a known end.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        activity.findViewById(R.id.img_detail_record_play).performClick();
        View playing = activity.findViewById(R.id.img_detail_record_on_play);
        assertEquals(View.VISIBLE, playing.getVisibility());
        // The clip is fetched, then plays its three seconds and gives the play button back.
        Host.waitUntil(() -> {
            // Each poll advances the main looper clock by 500 ms, so the 3000 ms clip needs at
            // least six polls after it is fetched before the playing indicator is hidden.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return playing.getVisibility() == View.GONE;
        });
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_detail_record_play).getVisibility());

        activity.findViewById(R.id.btn_answer).performClick();
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        ((EditText) popup.getContentView().findViewById(R.id.et_answer)).setText("去4S店保养");
        // The counter reads 6 for the six characters typed.
        assertEquals("6", ((TextView) popup.getContentView().findViewById(R.id.tv_answer_pop)).getText().toString());
        popup.getContentView().findViewById(R.id.btn_send_answer).performClick();
        waitForAnswers(2);
        // A successful send closes the popup, and the new answer appears as the second row under
        // the viewer's name.
        assertFalse(popup.isShowing());
        assertEquals("2人解答", header(R.id.tv_answer_num_detail));
        assertEquals(viewer, text(1, R.id.tv_repeat_user_name));

        // Replying to the first answer opens an inline input whose hint names that answer's
        // author.
        row(0).findViewById(R.id.btn_item_repeat_answer).performClick();
        EditText reply = (EditText) activity.findViewById(R.id.et_repeat_input);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_repeat_input).getVisibility());
        assertEquals("回复：" + answerer, reply.getHint().toString());
        reply.setText("谢谢");
        activity.findViewById(R.id.btn_send_repeat).performClick();
        // The reply is listed as a third row whose text puts the answerer's name in brackets
        // before the reply.
        waitForAnswers(3);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_repeat_input).getVisibility());
        assertEquals("[ 回复 " + answerer + " ] 谢谢", text(2, R.id.tv_item_answer_content));

        row(0).findViewById(R.id.item_question_answer_praise).performClick();
        // Praise is sent asynchronously, so the count is polled until it reads 1.
        Host.waitUntil(() -> text(0, R.id.item_question_answer_praise).equals("1"));
    }

    @Test
    public void sendsNoEmptyAnswerOrReplyAndPraisesOnce() {
        QaSupport.newMember();
        String question = QaSupport.ask("轮胎多久换一次？", "1");
        QaSupport.answer(question, "四五年");
        UserSession.setUserId("");
        open(question);
        waitForAnswers(1);
        row(0).findViewById(R.id.item_question_answer_praise).performClick();
        // With the user id just set, the praise tap is expected to start the login screen rather
        // than count.
        assertEquals(LoginActivity_.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A new member logs in while the screen is open; the blank and empty sends that follow
        // must not add rows.
        QaSupport.newMember();
        activity.findViewById(R.id.btn_answer).performClick();
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        ((EditText) popup.getContentView().findViewById(R.id.et_answer)).setText("  ");
        // An answer of only spaces is sent here, and an empty reply after it.
        popup.getContentView().findViewById(R.id.btn_send_answer).performClick();
        row(0).findViewById(R.id.btn_item_repeat_answer).performClick();
        activity.findViewById(R.id.btn_send_repeat).performClick();
        // The first praise raises the count to 1; the second tap must not raise it.
        row(0).findViewById(R.id.item_question_answer_praise).performClick();
        Host.waitUntil(() -> text(0, R.id.item_question_answer_praise).equals("1"));
        row(0).findViewById(R.id.item_question_answer_praise).performClick();
        Host.waitUntil(() -> true);

        // Reopening the screen reloads from the server, which shows that the stored count is still
        // 1.
        open(question);
        waitForAnswers(1);
        assertEquals("1", text(0, R.id.item_question_answer_praise));
        // None of the blank sends or the repeated praise showed a toast.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void opensTheAuthorsPageAndTheAnsweringShop() {
        Host.backend();
        // The question is found by its content in the full list, since only the server knows its
        // id. If several questions match, the last one wins; if none match, seed stays null.
        QuestionMainData all = QaSupport.call(new HttpRequest()
                .url("http://api.carapp.example/AppService/Customer/getFaqQList.html").param("pageSize", "1000"),
                QuestionMainData.class);
        QuestionMainDetail seed = null;
        for (QuestionMainDetail q : all.getData()) {
            if (q.getFaq_content().equals("冬天胎压一般打多少合适？")) {
                seed = q;
            }
        }
        open(seed.getFaq_id());
        waitForAnswers(2);
        // Called for its scroll: it brings the header, with the avatar, back into view before the
        // click.
        header(R.id.tv_user_name_detail);
        activity.findViewById(R.id.img_user_avatar_detail).performClick();
        Intent author = shadowOf(activity).getNextStartedActivity();
        assertEquals(NotesActivity_.class.getName(), author.getComponent().getClassName());
        assertEquals(seed.getMember_id(), author.getStringExtra("userId"));
        assertTrue(author.getBooleanExtra("isFromQuestionDetail", false));
        // The intent the detail screen started is replayed here to open the author's page itself.
        Activity notes = QaSupport.open(NotesActivity_.class, author);
        WrapRecyclerView asked = (WrapRecyclerView) notes.findViewById(R.id.content_love_log)
                .findViewById(R.id.recycler_view);
        // At least two questions by the author are expected; every row is then scrolled to and
        // must show the author's nickname.
        Host.waitUntil(() -> asked.getAdapter() != null && asked.getAdapter().getItemCount() >= 2);
        for (int i = 0; i < asked.getAdapter().getItemCount(); i++) {
            asked.scrollToPosition(i);
            final int at = i;
            Host.waitUntil(() -> asked.findViewHolderForAdapterPosition(at) != null);
            View askedRow = asked.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(seed.getMember_nickname(),
                    ((TextView) askedRow.findViewById(R.id.tv_repeat_main_user_name)).getText().toString());
        }

        row(0).findViewById(R.id.ll_answer_member_detail).performClick();
        // The shop screen is started asynchronously, so the test waits until an intent is queued
        // before taking it.
        Host.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopDetailsActivity_.class.getName(), shop.getComponent().getClassName());
        assertEquals("3", shop.getStringExtra("storeId"));
    }
}
