/*
 * Exercises the profile editor through its avatar popup, nickname field, gender buttons and
 * confirm-to-save dialog. open builds the screen and waits until the member's data fills the
 * nickname. pickAvatar answers the camera or album screen that the popup starts with a real JPEG,
 * and save confirms the dialog and waits for the screen to finish. MediaScan is registered in
 * setUp under the media store authority so the camera path can run. Results are checked through
 * Accounts.member().
 */
package com.melvatra.zhima.account;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.melvatra.zhima.Host;
import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.main.EditCarInfoActivity_;
import com.melvatra.zhima.activity.main.EditUserBaseActivity_;
import com.melvatra.zhima.bean.bean.UserInfoDetail;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Editing the profile: avatar from the camera or the album, nickname and gender, saved.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Built by open and used by every helper after it.
     */
    private EditUserBaseActivity_ activity;

    /**
     * The device's media provider, which the platform asks to scan the file that a camera intent
     * names for an app of this target level; it hands the file's uri back as is.
     */
    public static class MediaScan extends ContentProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        Host.backend();
        // Registered before each test under the media store authority, so camera requests reach
        // it.
        Robolectric.setupContentProvider(MediaScan.class, MediaStore.AUTHORITY);
    }

    private EditText nick() {
        return (EditText) activity.findViewById(R.id.et_user_name);
    }

    private void open(Intent intent) {
        activity = Robolectric.buildActivity(EditUserBaseActivity_.class, intent).setup().get();
        // The nickname fills in only when the member's data arrives, so a non-empty field marks
        // the screen as loaded.
        Host.waitUntil(() -> nick().length() > 0);
    }

    /** Picks the avatar through the popup's button and answers the started screen with a JPEG. */
    private void pickAvatar(int button, boolean withData) throws Exception {
        activity.findViewById(R.id.ll_tv_user_avatar).performClick();
        // The avatar row opens a popup whose content holds the capture and album buttons.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(button).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // For the camera, the screen chose the output file and put its uri in EXTRA_OUTPUT, so the
        // picture is written there. For the album, a temp file is made and its uri is returned as
        // the result data.
        File picture = withData ? File.createTempFile("album", ".jpg")
                : new File(((Uri) started.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        // A 40 by 30 RGB image written as JPEG gives the screen a real picture to read.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        // The camera answer carries no data, because the screen reads the file it named itself.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK,
                withData ? new Intent().setData(Uri.fromFile(picture)) : null);
    }

    private void save() {
        activity.findViewById(R.id.btn_save_edit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.waitUntil(activity::isFinishing);
    }

    @Test
    public void firstLoginSavesCameraAvatarNicknameAndGenderThenAsksForTheCar() throws Exception {
        String mobile = Host.register("secret1");
        // After a new member's login, the next started screen is the profile editor, and its
        // intent is reused to open it.
        Intent profile = shadowOf(Accounts.login(mobile, "secret1")).getNextStartedActivity();
        open(profile);
        // The default nickname is 车主 plus the last four digits, so 13812345678 gives 车主5678.
        assertEquals("车主" + mobile.substring(7), nick().getText().toString());

        pickAvatar(R.id.capture, false);
        nick().setText("新车主");
        activity.findViewById(R.id.rb_woman).performClick();
        save();
        // Saving after a first login goes on to the car info screen.
        assertEquals(EditCarInfoActivity_.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        UserInfoDetail member = Accounts.member();
        assertEquals("新车主", member.getMember_nickname());
        // Choosing woman stores sex "1".
        assertEquals("1", member.getMember_sex());
        assertNotEquals("", member.getMember_avatar());
    }

    @Test
    public void albumAvatarAndNicknameRules() throws Exception {
        Accounts.login(Host.register("secret1"), "secret1");
        // Clearing the screens that login started lets the later null check show that this save
        // starts nothing.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        open(new Intent(RuntimeEnvironment.getApplication(), EditUserBaseActivity_.class));
        pickAvatar(R.id.album, true);

        nick().setText("一二三四五六七");
        // Seven Chinese characters are cut to six, while fourteen Latin letters are cut to twelve.
        assertEquals("一二三四五六", nick().getText().toString());
        nick().setText("");
        activity.findViewById(R.id.btn_save_edit).performClick();
        // An empty nickname stops save with a toast before any dialog shows.
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());

        nick().setText("abcdefghijklmn");
        assertEquals("abcdefghijkl", nick().getText().toString());
        save();
        // When the screen is opened without the login intent, save starts no car screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("abcdefghijkl", Accounts.member().getMember_nickname());
        assertNotEquals("", Accounts.member().getMember_avatar());
    }
}
