/*
 * Drives the full-screen dialog shown while voice is recorded. show builds a new dialog with a
 * volume image and a state text, setVolumeLevel swaps the image by level, and the state methods
 * switch between the recording, about-to-cancel, cancelled and too-short looks. dismiss closes the
 * dialog and drops it, after which setVolumeLevel and showTooShort do nothing. The views are found
 * in show, so the other view methods need show to have run at least once.
 */
package com.melvatra.zhima.activity.question;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvatra.zhima.R;

public class RecordDialogController {


    /**
     * Null before show and after dismiss; setVolumeLevel, dismiss and showTooShort check it.
     */
    private Dialog dialog;

    private ImageView volumeImage;

    private TextView stateText;

    private Context context;

    private LayoutInflater inflater;

    public RecordDialogController(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void show() {
        // Each show makes a fresh dialog and inflates the layout again, rebinding both views.
        dialog = new Dialog(context, R.style.RecordDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The window has no title, and FLAG_FULLSCREEN makes it cover the status bar.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View view = inflater.inflate(R.layout.record_dialog, null);
        volumeImage = (ImageView) view.findViewById(R.id.record_dialog_img);
        stateText = (TextView) view.findViewById(R.id.record_dialog_txt);
        // set Content
        dialog.setContentView(view);
        volumeImage.setImageResource(R.drawable.tapes0);
        // Starts with the lowest volume image and the state_attempt_cancel text.
        stateText.setText(R.string.state_attempt_cancel);
        dialog.show();
    }

    public void setVolumeLevel(int level) {
        if (dialog != null && dialog.isShowing()) {
            // The drawable is looked up by name, so level 3 loads "tapes3"; a level with no such
            // drawable gives id 0.
            int id = context.getResources().getIdentifier("tapes" + level,
                    "drawable", context.getPackageName());
            volumeImage.setImageResource(id);
        }
    }

    /**
     * Shows the cancel image and the dismiss text on the record dialog background.
     */
    public void showCancelState() {
        volumeImage.setVisibility(View.VISIBLE);
        volumeImage.setImageResource(R.drawable.cancel);
        stateText.setBackgroundResource(R.drawable.drawable_record_dialog_backgroud);
        stateText.setVisibility(View.VISIBLE);
        stateText.setText(R.string.state_dismiss);

    }

    /**
     * Keeps the current volume image and puts the attempt-cancel text on a transparent background.
     */
    public void showWillCancel() {
        volumeImage.setVisibility(View.VISIBLE);
        stateText.setVisibility(View.VISIBLE);
        stateText.setBackgroundResource(R.drawable.drawable_transparency);
        stateText.setText(R.string.state_attempt_cancel);

    }

    public void dismiss() {
        // Only a showing dialog is closed and cleared; a hidden one stays referenced.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * 时间过短; without a dialog, as when recording never started, there is nothing to show.
     */
    public void showTooShort() {
        if (dialog == null) {
            return;
        }
        volumeImage.setVisibility(View.VISIBLE);
        volumeImage.setImageResource(R.drawable.short_time);
        stateText.setBackgroundResource(R.drawable.drawable_transparency);
        stateText.setVisibility(View.VISIBLE);
        stateText.setText(R.string.state_too_short);

    }
}
