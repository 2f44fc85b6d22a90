/*
 * Screen for composing a question from text, a category, picked or captured pictures and an
 * optional voice recording, then submitting it as a chain of uploads. Submission is validated
 * first, then submit picks a starting step: pictures are uploaded first, then audio, and
 * postQuestion sends the form last. The fields picPaths, audioPath, audioLength and categoryId
 * carry state between the listeners, the uploads and the final post. Playback goes through the
 * static AudioPlayer and follows the activity's pause, resume and destroy calls.
 */
package com.melvatra.zhima.activity.question;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.BaseActivity;
import com.melvatra.zhima.activity.question.PhotoPickAdapter;
import com.melvatra.zhima.helper.FileUploader;
import com.melvatra.zhima.helper.ImagePicker;
import com.melvatra.zhima.util.AndroidUtils;
import com.melvatra.zhima.util.CacheUtils;
import com.melvatra.zhima.util.StringUtils;
import com.melvatra.zhima.util.ToastUtil;
import com.melvatra.zhima.util.UserSession;
import com.melvatra.zhima.widget.BottomPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SendQuestionActivity extends BaseActivity {
    TextView titleLabel;
    EditText contentEdit;
    TextView categoryLabel;
    RecyclerView picRecycler;
    AudioClickButton voiceButton;
    LinearLayout voiceLayout;
    TextView voiceLabel;
    RelativeLayout voiceBackground;

    /**
     * Zero means no category; validateInput refuses to submit while it is 0, and postQuestion
     * sends it as a decimal string.
     */
    int categoryId = 0;
    /**
     * Null or empty means no recording, which decides the submit branch and whether deleteVoice
     * touches any file.
     */
    String audioPath;
    /**
     * postQuestion truncates this to a whole number, so 4.7 is sent as "4".
     */
    float audioLength;
    VoiceRecordCallback recordCallback;
    Uri photoUri;
    Context context;
    PhotoPickAdapter picAdapter;
    ImagePicker imagePicker;
    FileUploader fileUploader;
    /**
     * Local picture paths in the order they were added; the adapter shows them and submit uploads
     * them.
     */
    private ArrayList<String> picPaths;
    BottomPopup typePopup;
    private AnimationDrawable voiceAnimation;

    protected void focusInput() {
        contentEdit.requestFocus();
        AndroidUtils.showKeyboard(this, contentEdit);
    }

    /**
     * Playback is paused and released even when nothing is recorded, but the file deletion and the
     * swap back to the record button happen only when a path is set.
     */
    protected void deleteVoice() {
        AudioPlayer.pausePlayback();
        AudioPlayer.release();
        if (!StringUtils.isEmpty(audioPath)) {
            CacheUtils.deleteRecursively(new File(audioPath));
            audioPath = null;
            voiceLayout.setVisibility(View.GONE);
            voiceButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A running animation stands for "playing": stopping ends the animation and the player and
     * restores the static background, while starting sets the animated drawable, casts it from
     * getBackground and starts playback with a completion listener.
     */
    protected void toggleVoicePlay() {
        if (voiceAnimation != null && voiceAnimation.isRunning()) {
            voiceAnimation.stop();
            AudioPlayer.pausePlayback();
            AudioPlayer.release();
            voiceBackground.setBackgroundResource(R.drawable.com_voi_btn);
            voiceAnimation = null;
        } else {
            voiceBackground.setBackgroundResource(R.drawable.audio_list);
            voiceAnimation = (AnimationDrawable) voiceBackground.getBackground();
            voiceAnimation.start();
            AudioPlayer.play(audioPath, new RecordCompletionListener(this));
        }
    }

    protected void onSubmitClick() {
        if (!validateInput()) return;
        submit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared player so playback does not go on after the screen is gone.
        AudioPlayer.release();
    }

    protected void dismissTypePopup() {
        typePopup.showPopup();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onResume so audio pauses while the screen is hidden.
        AudioPlayer.pausePlayback();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AudioPlayer.resumePlayback();
    }

    /**
     * contentEdit, picRecycler and voiceButton must already be bound, because initRecorder uses
     * them straight away.
     */
    protected void initViews() {
        initRecorder();
        initTypePopup();
    }

    private void initTypePopup() {
        View bottomView = LayoutInflater.from(this).inflate(R.layout.layout_qustion_type_select, null);
        TextView xqTextView = (TextView) bottomView.findViewById(R.id.tv_xq);
        TextView wdTextView = (TextView) bottomView.findViewById(R.id.tv_wd);
        TextView xlTextView = (TextView) bottomView.findViewById(R.id.tv_xl);
        typePopup = new BottomPopup(this, getWindow(), bottomView, true);
        // Each label gets its own listener, which is given the label view.
        xqTextView.setOnClickListener(new TypeThreeClickListener(this, xqTextView));
        wdTextView.setOnClickListener(new TypeOneClickListener(this, wdTextView));
        xlTextView.setOnClickListener(new TypeTwoClickListener(this, xlTextView));
    }

    private void initRecorder() {
        context = this;
        picPaths = new ArrayList<>();
        imagePicker = new ImagePicker(this);
        fileUploader=new FileUploader(this);
        contentEdit.addTextChangedListener(new ReplyInputWatcher(this));
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        picRecycler.setLayoutManager(manager);
        picRecycler.setItemAnimator(new DefaultItemAnimator());
        refreshPics();
        // Clears the voice recording directory on external storage each time the screen is set up.
        CacheUtils.deleteRecursively(new File(Environment.getExternalStorageDirectory(), "/ExampleCo/ExampleApp/voiceRecord"));
        recordCallback = new VoiceRecordListener(this);
        voiceButton.setOnAudioClickButtonFinishLisener(recordCallback);
    }

    /**
     * The first call creates and attaches the adapter, and later calls pass the same list to
     * setImages instead of building a new adapter.
     */
    private void refreshPics() {
        if (picAdapter == null) {
            picAdapter = new PhotoPickAdapter(this, this, picPaths, R.layout.item_pic);
            picRecycler.setAdapter(picAdapter);
        } else {
            picAdapter.setImages(picPaths);
        }
    }

    protected void onImagePicked(int requestCode, Intent data) {
        // Adds a picture only when the code equals RESULT_OK and the intent carries a Uri; the
        // picture is rotated by its EXIF data first.
        if (requestCode == RESULT_OK && data != null && data.getData() != null) {
            String path = imagePicker.rotateBitmapByExif(data.getData());
            picPaths.add(path);
            picAdapter.notifyDataSetChanged();
        }
    }

    protected void onPhotoTaken(int requestCode) {
        if (requestCode == RESULT_OK) {
            // Reads photoUri, which must already point at the captured photo.
            String path = imagePicker.rotateBitmapByUri(photoUri);
            picPaths.add(path);
            picAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Two pictures plus a recording take the first branch and the upload callback carries on from
     * there; a recording alone starts with uploadAudio and no image URLs; with neither, the
     * question is posted with empty URLs.
     */
    private void submit() {
        if (picPaths.size() != 0) {
            fileUploader.uploadImages("https://api.service.example/AppService/Customer/uploadPicture.html", picPaths);
            fileUploader.setCallback(new UploadCallback(this));
        } else if (!StringUtils.isEmpty(audioPath)) {
            uploadAudio("");
        } else {
            postQuestion("", "");
        }
    }

    /**
     * Checks the text before the category and shows a toast only for the first failure.
     */
    private boolean validateInput() {
        if (StringUtils.isEmpty(contentEdit.getText().toString())) {
            ToastUtil.show("请输入您要发布的问题");
            return false;
        }
        if (categoryId == 0) {
            ToastUtil.show("请选择您要发布的问题的类别");
            return false;
        }
        return true;
    }

    /**
     * memberType is always "1", and image and audio carry the uploaded URL strings, which are
     * empty when nothing was uploaded.
     */
    void postQuestion(String picUrls, String audioUrls) {
        Map<String, String> params = new HashMap<>();
        params.put("memberId", UserSession.getUserId());
        params.put("memberType", "1");
        params.put("content", contentEdit.getText().toString());
        params.put("category", categoryId + "");
        params.put("image", picUrls);
        params.put("audio", audioUrls);
        params.put("audioLen", (int) audioLength + "");
        getRequest().url("https://api.service.example/AppService/Customer/postQuestion.html").params(params).execute(new SendQuestionCallback(this));

    }

    void uploadAudio(final String imageUrls) {
        ArrayList<String> audioPaths = new ArrayList<>();
        // A missing recording is replaced by an empty path, so the list always holds exactly one
        // entry.
        audioPaths.add(StringUtils.isEmpty(audioPath) ? "" : audioPath);
        fileUploader.uploadFiles("https://api.service.example/AppService/Customer/uploadFile.html", audioPaths);
        // The image URLs are passed on so the callback can post the question with both images and
        // audio.
        fileUploader.setCallback(new UploadCallbackWithContent(this, imageUrls));
    }
}
