/*
 * A press-and-hold record button that drives a recording dialog and VoiceRecorder from touch
 * events. Touch down switches to the recording look. Once recording has begun, moves toggle
 * between recording and want-to-cancel depending on whether the finger has left the button.
 * Lifting either reports a finished clip to finishListener, discards it, or shows a too-short
 * message. onRecordStarted and delayed follow-ups go through uiHandler as message codes.
 */
package com.melvatra.zhima.activity.question;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import com.melvatra.zhima.R;

/**
 * 按住说话
 */
public class AudioClickButton extends Button implements RecordStartCallback {

    public VoiceRecordCallback finishListener;

    RecordDialogController popup;
    VoiceRecorder recorder;
    int state = STATE_NORMAL;
    boolean touchStarted;
    boolean recordStarted = false;
    float recordSeconds = 0;

    Runnable recordTimer = new RecordTimerTask(this);

    Handler uiHandler = new AudioHandler(this);

    private static int cancelThreshold = 50;

    private static final int STATE_NORMAL = 3;
    private static final int STATE_RECORDING = 1;
    private static final int STATE_WANT_TO_CANCEL = 2;

    /**
     * Returns early for an unchanged state, so repeated move events do not reapply backgrounds or
     * reshow popups. In the recording state the popup is updated only after recording has started,
     * so the first touch down changes just the button.
     */
    private void setState(int newState) {
        if (state == newState)
            return;

        switch (state = newState) {
            case STATE_NORMAL:
                setBackgroundResource(R.drawable.drawable_vol_white_corner);
                setText(R.string.btn_state_normal);
                break;
            case STATE_RECORDING:
                setBackgroundResource(R.drawable.drawable_corner_background_gray);
                setText(R.string.btn_recording);

                if (recordStarted)
                    popup.showWillCancel();

                break;
            case STATE_WANT_TO_CANCEL:
                setBackgroundResource(R.drawable.drawable_vol_white_corner);
                setText(R.string.state_attempt_cancel);
                popup.showCancelState();
                break;
            default:
                break;
        }
    }

    public AudioClickButton(Context context) {
        super(context, null);
    }

    /**
     * This constructor builds the popup, gets the recorder from VoiceRecorder.getInstance(),
     * registers this button as its start listener and adds the long-click listener.
     */
    public AudioClickButton(Context context, AttributeSet iattr) {
        super(context, iattr);

        popup = new RecordDialogController(context);
        recorder = VoiceRecorder.getInstance();
        recorder.setListener(this);
        setOnLongClickListener(new AudioLongClickListener(this));
    }

    /**
     * cancelThreshold gives 50 px of slack above and below, none at the sides: with height 100, y
     * = -60 or 151 is outside, while y = 140 is inside.
     */
    private boolean isOutsideButton(int x, int y) {
        return x < 0 || x > getWidth() || y < -cancelThreshold || y > getHeight() + cancelThreshold;
    }

    private void reset() {
        recordStarted = false;
        touchStarted = false;
        recordSeconds = 0;
        setState(STATE_NORMAL);
    }

    @Override
    public void onRecordStarted() {
        uiHandler.sendEmptyMessage(257);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int x = (int) event.getX(), y = (int) event.getY();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                setState(STATE_RECORDING);
                break;

            case MotionEvent.ACTION_UP:
                if (!touchStarted) {
                    reset();
                    return super.onTouchEvent(event);
                }

                // Too short means recording has not started or has lasted under 0.6 s, e.g. 0.5 s;
                // the recording is cancelled and code 273 is posted after 1300 ms.
                if (!recordStarted || recordSeconds < 0.6f) {
                    popup.showTooShort();
                    recorder.cancelRecording();
                    uiHandler.sendEmptyMessageDelayed(273, 1300);
                } else if (state == STATE_RECORDING) {
                    recorder.stopRecording();
                    popup.dismiss();

                    // The length is rounded to whole seconds, e.g. 2.4 gives 2 and 2.5 gives 3.
                    if (finishListener != null)
                        finishListener.onRecordFinished(Math.round(recordSeconds), recorder.getFilePath());
                } else if (state == STATE_WANT_TO_CANCEL) {
                    popup.dismiss();
                    recorder.cancelRecording();
                }

                // Every lifted touch past the early return ends here, clearing both flags and the
                // recorded seconds and restoring the normal look.
                reset();
                break;

            case MotionEvent.ACTION_MOVE:
                if (recordStarted) {
                    if (isOutsideButton(x, y))
                        setState(STATE_WANT_TO_CANCEL);
                    else
                        setState(STATE_RECORDING);
                }
                break;

            default:
                break;
        }

        return super.onTouchEvent(event);
    }

    public void setOnAudioClickButtonFinishLisener(VoiceRecordCallback listener) {
        finishListener = listener;
    }
}
