/*
 * Lets the user edit their nickname, real name, gender and avatar, and saves the changes to the
 * member service. initViews loads the current member info, creates the loading dialog and path
 * list, and wires the gender and nickname listeners. A picked or camera image is rotated from EXIF
 * data and previewed. When saving, the avatar is uploaded first if one was chosen, and otherwise
 * the base info is sent directly. Callbacks in sibling classes handle the responses.
 */
package com.melvatra.zhima.activity.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Pair;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.melvatra.zhima.activity.BaseActivity;
import com.melvatra.zhima.activity.common.ImageBrowseActivity_;
import com.melvatra.zhima.helper.ImagePicker;
import com.melvatra.zhima.http.ApiRegistry;
import com.melvatra.zhima.http.HttpRequest;
import com.melvatra.zhima.util.AndroidUtils;
import com.melvatra.zhima.util.StringUtils;
import com.melvatra.zhima.util.ToastUtil;
import com.melvatra.zhima.widget.LoadingDialog;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditUserBaseActivity extends BaseActivity {
    RadioGroup sexGroup;
    RadioButton manRadio;
    RadioButton womanRadio;
    SimpleDraweeView avatarView;
    EditText trueNameInput;
    EditText nickNameInput;
    boolean isFirstLogin;
    LoadingDialog progressDialog;
    String avatarUrl;
    String extraValue;
    String pendingValue;
    /**
     * 0 is sent as "0" and any other value as "1". The gender listener presumably updates it.
     */
    int sex = 0;
    private boolean uploadPending = false;
    private ArrayList<String> imagePaths;
    private String imagePath;
    private ImagePicker imageHelper;
    private Uri cameraUri;

    /**
     * Does nothing for a null or empty list. Otherwise it shows a non-cancellable loading dialog
     * and sends every path as a file part named avatar, with fileCount set to the number of files.
     * For example, one path gives fileCount "1" and one pair. The File list is handed to
     * FileCleanupCallback along with this activity.
     */
    private void uploadFiles(String action, HttpRequest helper, List<String> path) {
        if (path != null && path.size() > 0) {
            progressDialog.setLoadingText("数据加载中..");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            List<File> files = new ArrayList<>();
            int size = path.size();
            Pair[] filePairs = new Pair[size];
            for (int i = 0; i < size; ++i) {
                File file = new File(path.get(i));
                filePairs[i] = new Pair<>("avatar", file);
                files.add(file);
            }
            helper.url(action).param("fileCount", String.valueOf(size)).files(filePairs).upload(new FileCleanupCallback(this, files));
        }
    }

    /**
     * Also creates the loading dialog and the path list, so it must run before submitAvatar or
     * uploadFiles, which use both.
     */
    private void loadMemberInfo() {
        progressDialog = new LoadingDialog(this);
        imagePaths = new ArrayList<>();
        getRequest().url("https://api.autoapp.example/AppService/Customer/getMemberInfo.html").execute(new EditUserBaseInfoCallback(this));
    }

    final void submitAvatar() {
        // The list is cleared on each call and holds only the current path when it is not
        // empty.
        imagePaths.clear();
        // With no chosen image, the upload is skipped and only the text fields are saved.
        if (!StringUtils.isEmpty(imagePath)) {
            imagePaths.add(imagePath);
            // This upload uses a request taken from ApiRegistry under this class's simple name,
            // not the request from getRequest.
            uploadFiles("https://api.autoapp.example/AppService/Customer/changeAvatar.html",
                    ApiRegistry.getInstance().getRequest(getClass().getSimpleName()), imagePaths);
        } else {
            submitBaseInfo();
        }
    }

    final void submitBaseInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("nickname", nickNameInput.getText().toString());
        params.put("truename", trueNameInput.getText().toString());
        // For example, sex 0 sends "0", and both 1 and 2 send "1".
        params.put("sex", sex == 0 ? "0" : "1");
        getRequest().url("https://api.autoapp.example/AppService/Customer/editMemberBaseInfo.html").params(params).execute(new EditUserBaseSaveCallback(this));
    }

    protected void onPickResult(int resultCode, Intent data) {
        // The picker result is used only when it succeeds and carries a content URI. A cancelled
        // pick leaves the previous imagePath in place.
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The rotated copy's path becomes imagePath, which submitAvatar later uploads. The
            // decoded bitmap is shown only as a preview.
            imagePath = imageHelper.rotateBitmapByExif(data.getData());
            Bitmap igm = BitmapFactory.decodeFile(imagePath);
            avatarView.setImageBitmap(igm);
        }
    }

    protected void onCameraResult(int resultCode) {
        if (resultCode == RESULT_OK) {
            // Reads cameraUri, which launchCamera set before opening the picker. A failed capture
            // leaves imagePath unchanged.
            imagePath = imageHelper.rotateBitmapByUri(cameraUri);
            Bitmap igm = BitmapFactory.decodeFile(imagePath);
            avatarView.setImageBitmap(igm);
        }
    }

    protected void initViews() {
        // Runs before imageHelper is created and the listeners are attached. Views must already be
        // bound when this method is called.
        loadMemberInfo();
        imageHelper = new ImagePicker(this);
        sexGroup.setOnCheckedChangeListener(new EditUserBaseGenderListener(this));
        // The nickname watcher takes 12 as its limit and reports to NickNameTextCallback.
        MaxBytesTextWatcher watcher = new MaxBytesTextWatcher(nickNameInput, new NickNameTextCallback(this), 12);
        nickNameInput.addTextChangedListener(watcher);

    }

    protected void launchCamera() {
        // A new jpg file is created on each launch. Its URI is kept in a field so onCameraResult
        // can read the captured image from the same file.
        cameraUri = Uri.fromFile(StringUtils.createFile("jpg"));
        imageHelper.setCameraUri(cameraUri);
        imageHelper.showPopup();
    }

    protected void showNickInput() {
        nickNameInput.requestFocus();
        AndroidUtils.showKeyboard(this, nickNameInput);
    }

    protected void confirmSave() {
        // An empty nickname blocks saving with a toast. The real name may be empty.
        if (!StringUtils.isEmpty(nickNameInput.getText().toString())) {
            new android.support.v7.app.AlertDialog.Builder(this).setMessage("保存修改吗？")
                    .setPositiveButton("确定", new EditUserBaseDismissListener(this)).
                    setNegativeButton("取消", null).create().show();
        } else {
            ToastUtil.show("请输入昵称");
        }
    }

    protected void previewAvatar() {
        // Opens the avatar URL stored in avatarUrl, which may be null until the member info has
        // loaded.
        ImageBrowseActivity_.builder(this).withUri(avatarUrl).start();
    }

}
