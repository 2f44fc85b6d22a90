/*
 * Binds the user profile edit screen's views and click handlers, reads the isFirstLogin extra and
 * routes activity results to the pick and camera handlers, using the androidannotations view
 * notifier. onCreate reads the extra and registers this activity before the base onCreate runs.
 * setContentView then runs onViewChanged, which binds the views and ends with initViews. That
 * ordering means initViews sees all bound views.
 */
package com.melvatra.zhima.activity.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.melvatra.zhima.R;
import com.facebook.drawee.view.SimpleDraweeView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EditUserBaseActivity_
    extends EditUserBaseActivity
    implements
        HasViews,
        OnViewChangedListener
{

    /**
     * Notifier that each setContentView overload uses to call onViewChanged on this instance.
     */
    private final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();

    /**
     * Builder used by callers to set isFirstLogin and start this screen.
     */
    public static EditUserBaseIntentBuilder newBuilder(Context context) {
        return new EditUserBaseIntentBuilder(context);
    }

    private void initInjection(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readIntentExtras();
    }

    /**
     * Without the key, isFirstLogin keeps its previous value, which is false on a first launch.
     */
    private void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("isFirstLogin")) {
                this.isFirstLogin = extras.getBoolean("isFirstLogin");
            }
        }
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // The radio group and inputs are cast without null checks, and initViews dereferences
        // sexGroup and nickNameInput, so the layout must contain those ids.
        sexGroup = (RadioGroup) finder.findViewById(R.id.rg_sex);
        trueNameInput = (EditText) finder.findViewById(R.id.et_user_true_name);
        manRadio = (RadioButton) finder.findViewById(R.id.rb_man);
        nickNameInput = (EditText) finder.findViewById(R.id.et_user_name);
        womanRadio = (RadioButton) finder.findViewById(R.id.rb_woman);
        avatarView = (SimpleDraweeView) finder.findViewById(R.id.img_user_avatar);
        View nickNameLayout;
        nickNameLayout = finder.findViewById(R.id.ll_nick_name);
        if (nickNameLayout!= null) {
            // Tapping the nickname row is handled separately from tapping the field itself.
            nickNameLayout.setOnClickListener(new EditUserBaseNickClickListener(this));
        }
        View avatarLayout;
        avatarLayout = finder.findViewById(R.id.ll_tv_user_avatar);
        if (avatarLayout!= null) {
            // The avatar row and the avatar image get different listeners: one presumably starts
            // the camera or picker, the other the preview.
            avatarLayout.setOnClickListener(new EditUserBaseCameraClickListener(this));
        }
        View saveButton;
        saveButton = finder.findViewById(R.id.btn_save_edit);
        if (saveButton!= null) {
            saveButton.setOnClickListener(new EditUserBaseSaveClickListener(this));
        }
        // Checked after assignment above, because the avatar image is both bound and clickable.
        if (avatarView!= null) {
            avatarView.setOnClickListener(new EditUserBaseAvatarClickListener(this));
        }
        // Must run last because it attaches listeners to sexGroup and nickNameInput.
        initViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        // Request code 1 is the gallery pick and 2 is the camera. Any other code is only handled
        // by super.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                onPickResult(resultCode, data);
                break;
            case 2:
                onCameraResult(resultCode);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
        // The current notifier is swapped so that registration in initInjection attaches to
        // lifecycleHelper, and it is restored after super.onCreate.
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Goes through the overridden setContentView below, which triggers onViewChanged.
        setContentView(R.layout.activity_edit_user_base);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK 5, the first back key press is sent to onBackPressed. The event is passed to
        // super regardless.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after the content is set lets view lookups see the new layout.
        lifecycleHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        lifecycleHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        lifecycleHelper.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // A replacement intent updates isFirstLogin but does not rebind views.
        readIntentExtras();
    }

}
