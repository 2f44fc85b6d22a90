/*
 * Drives the question-posting screen under Robolectric: each test signs up a fresh member through
 * QaSupport, opens the form and works its views by clicks, popup picks and synthetic touch events.
 * The main path picks a type, types text, attaches a picture returned as a faked gallery result
 * and holds the record button. It then publishes and checks the request order and the stored
 * question, read back through QaSupport.myQuestions(). The other tests cover a deleted recording,
 * refusal of a question with no text or no type, a press with no mounted storage, and recordings
 * dropped for being too short or slid off the button.
 */
package com.melvatra.zhima.question;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melvatra.zhima.Host;
import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.question.SendQuestionActivityBuilder;
import com.melvatra.zhima.activity.question.SendQuestionActivity_;
import com.melvatra.zhima.activity.question.VoiceRecorder;
import com.melvatra.zhima.bean.bean.QuestionMainDetail;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SendQuestionTest {

    @After
    public void close() {
        // Runs after every test, whether it passed or failed.
        QaSupport.closeAll();
    }

    private Activity open() {
        // The launch intent comes from the generated builder with no extras set, and
        // QaSupport.open is given the generated activity subclass.
        return QaSupport.open(SendQuestionActivity_.class,
                new SendQuestionActivityBuilder(RuntimeEnvironment.getApplication()).get());
    }

    private static void popupClick(int id) {
        // Only the most recently shown popup is read, so this must be called straight after the
        // click that shows the wanted popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(id).performClick();
    }

    private static void touch(View view, int action, float y) {
        // Down time and event time are both 0, x is fixed at 5 and meta state is 0; a negative y
        // lies above the view's top edge. Going through dispatchTouchEvent lets the view's own
        // touch handling see the event.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5, y, 0));
    }

    /** Holds the record button for about the given time, as a finger would. */
    private static void press(View voice, long millis) throws InterruptedException {
        // The down event comes before the long click, so the gesture is already in progress when
        // the long click arrives; the caller ends it with a later UP or MOVE.
        touch(voice, MotionEvent.ACTION_DOWN, 5);
        voice.performLongClick();
        // The condition is already true, so this call is used only for the work Host.waitUntil
        // does on its way, once before and once after the real-time sleep.
        Host.waitUntil(() -> true);
        // Real time passes here, so the recording length is set in wall-clock milliseconds: 0
        // gives the too-short case below, while 800 and 1200 are long enough.
        Thread.sleep(millis);
        Host.waitUntil(() -> true);
    }

    /** A new member's question form with a type chosen and the text typed. */
    private Activity openWithQuestion(String text) {
        QaSupport.newMember();
        // Storage is mounted before the activity opens so a recording has somewhere to go;
        // aPressWithNoStorageToRecordOnIsDropped sets the opposite state.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Activity activity = open();
        // Opening the type chooser shows a popup, and tv_wd in it picks the type; without a type,
        // publishing is refused, as refusesAnEmptyQuestionOrOneWithoutType checks.
        activity.findViewById(R.id.ll_question_type_chose).performClick();
        popupClick(R.id.tv_wd);
        ((EditText) activity.findViewById(R.id.edit_send_question)).setText(text);
        return activity;
    }

    @Test
    public void asksWithTextPictureAndVoice() throws Exception {
        // nanoTime makes the text differ on each run, so the assertion below matches this question
        // and no other.
        String text = "question " + System.nanoTime();
        Activity activity = openWithQuestion(text);

        RecyclerView pics = (RecyclerView) activity.findViewById(R.id.send_question_recycler);
        // The RecyclerView has no children until it is measured and laid out, so getChildAt(0)
        // would return null without these two calls; 600 by 400 just gives the first cell room.
        pics.measure(0, 0);
        pics.layout(0, 0, 600, 400);
        // The first picture cell opens a popup whose album entry starts another activity, which
        // receiveResult answers below.
        pics.getChildAt(0).findViewById(R.id.iv_write_image).performClick();
        popupClick(R.id.album);
        // A real 40 by 30 PNG is written into the cache directory so the screen reads a valid
        // image from the returned file URI.
        File picked = new File(activity.getCacheDir(), "picked.png");
        FileOutputStream out = new FileOutputStream(picked);
        android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        // The picked file is handed back as the OK result of the activity the album entry started,
        // as a gallery would return it.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picked)));

        View voice = activity.findViewById(R.id.btn_vol_start);
        // A 1200 ms hold followed by a release keeps the recording, shown by the
        // finished-recording row becoming visible.
        press(voice, 1200);
        touch(voice, MotionEvent.ACTION_UP, 5);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_vol_finish).getVisibility());
        // The host's recorder writes no sound; these bytes stand for what the microphone gave.
        FileOutputStream amr = new FileOutputStream(VoiceRecorder.getInstance().getFilePath());
        amr.write("#!AMR\n".getBytes());
        amr.close();

        // The list is taken before the click but compared after it, so it must gather the requests
        // made from here on; the expected order is the picture, then the voice file, then the
        // question.
        List<String> sent = Host.requests();
        activity.findViewById(R.id.btn_publish_question).performClick();
        // Publishing runs asynchronously; waiting until the activity finishes makes sure all three
        // requests have completed before the asserts.
        Host.waitUntil(activity::isFinishing);
        // the question, its picture and its voice go encrypted
        assertEquals(Arrays.asList("https://api.service.example/AppService/Customer/uploadPicture.html",
                "https://api.service.example/AppService/Customer/uploadFile.html",
                "https://api.service.example/AppService/Customer/postQuestion.html"), sent);
        QuestionMainDetail mine = QaSupport.myQuestions().getData().get(0);
        assertEquals(text, mine.getFaq_content());
        assertEquals(1, mine.getFaq_images().size());
        assertFalse(mine.getFaq_audio().isEmpty());
    }

    @Test
    public void aDeletedRecordingIsNotSentWithTheQuestion() throws Exception {
        Activity activity = openWithQuestion("no voice after all");
        View voice = activity.findViewById(R.id.btn_vol_start);
        press(voice, 1200);
        touch(voice, MotionEvent.ACTION_UP, 5);
        // Deleting the recording hides the finished-recording row, and the question published
        // afterwards carries no audio.
        activity.findViewById(R.id.img_record_del).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.ll_vol_finish).getVisibility());

        activity.findViewById(R.id.btn_publish_question).performClick();
        Host.waitUntil(activity::isFinishing);
        QuestionMainDetail mine = QaSupport.myQuestions().getData().get(0);
        assertEquals("no voice after all", mine.getFaq_content());
        assertTrue(mine.getFaq_audio().isEmpty());
    }

    @Test
    public void refusesAnEmptyQuestionOrOneWithoutType() {
        QaSupport.newMember();
        Activity activity = open();
        // With no text, the text check fires first, so the type check below is reached only once
        // text has been set.
        activity.findViewById(R.id.btn_publish_question).performClick();
        assertEquals("请输入您要发布的问题", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.edit_send_question)).setText("no type chosen");
        activity.findViewById(R.id.btn_publish_question).performClick();
        assertEquals("请选择您要发布的问题的类别", ShadowToast.getTextOfLatestToast());
        // Lets pending work run, so a question that was wrongly sent would show up in myQuestions.
        Host.waitUntil(() -> true);
        assertFalse(activity.isFinishing());
        assertTrue(QaSupport.myQuestions().getData().isEmpty());
    }

    @Test
    public void aPressWithNoStorageToRecordOnIsDropped() throws Exception {
        QaSupport.newMember();
        // With storage removed, the press records nothing: the button keeps its idle "hold to
        // talk" label and the finished-recording row stays hidden.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        Activity activity = open();
        TextView voice = (TextView) activity.findViewById(R.id.btn_vol_start);
        press(voice, 800);
        touch(voice, MotionEvent.ACTION_UP, 5);
        assertEquals("按住说话", voice.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_vol_finish).getVisibility());
    }

    @Test
    public void dropsATooShortRecordingAndOneSlidOffTheButton() throws Exception {
        QaSupport.newMember();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Activity activity = open();
        TextView voice = (TextView) activity.findViewById(R.id.btn_vol_start);
        // Gives the button a 300 by 60 box, so a move to y -200 lies well above it, which the
        // slide-off case relies on.
        voice.layout(0, 0, 300, 60);

        press(voice, 0);
        // The path is read before the release because the too-short release deletes the file.
        String shortFile = VoiceRecorder.getInstance().getFilePath();
        touch(voice, MotionEvent.ACTION_UP, 5);
        TextView state = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.record_dialog_txt);
        assertEquals("录音时间过短", state.getText().toString());
        assertFalse(new File(shortFile).exists());
        // Advances 1300 ms of main-looper time, so the delayed dismissal of the "recording too
        // short" dialog runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        press(voice, 800);
        String slidFile = VoiceRecorder.getInstance().getFilePath();
        // Moving above the button switches both the button label and the dialog text to cancel
        // prompts; releasing there closes the dialog, deletes the file and keeps no recording.
        touch(voice, MotionEvent.ACTION_MOVE, -200);
        assertEquals("手指上滑，取消发送", voice.getText().toString());
        state = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.record_dialog_txt);
        assertEquals("松开手指，取消发送", state.getText().toString());
        touch(voice, MotionEvent.ACTION_UP, -200);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(new File(slidFile).exists());
        assertEquals("按住说话", voice.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_vol_finish).getVisibility());
    }
}
