/*
 * Binds QuestionDetailActivity to its layout and launch extras through the AndroidAnnotations
 * runtime. onCreate installs its own notifier, reads the intent extras and runs the parent
 * onCreate. It then restores the previous notifier and sets the content view. Every setContentView
 * override notifies the listener, so onViewChanged looks up the views, wires the click listeners
 * and finally calls initUi. setIntent re-reads the extras, so the fields follow the newest intent.
 */
package com.melvatra.zhima.activity.question;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.melvatra.zhima.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class QuestionDetailActivity_ extends QuestionDetailActivity implements HasViews, OnViewChangedListener {
    /**
     * Collects the onViewChanged listeners that are registered while it is the current notifier.
     */
    private final OnViewChangedNotifier callbackHelper = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in initInjection reaches this instance's notifier only because it is
        // installed first. The old notifier is put back after super.onCreate.
        OnViewChangedNotifier previousViewBinder = OnViewChangedNotifier.replaceNotifier(this.callbackHelper);
        this.initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewBinder);
        this.setContentView(R.layout.activity_question_detail);
    }

    private void initInjection(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.injectExtras();
    }

    public static QuestionDetailActivityBuilder intentBuilder(Context context) {
        return new QuestionDetailActivityBuilder(context);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled by hand only below SDK 5, and only for a first press without repeats.
        // The key still reaches super afterwards.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                this.onBackPressed();
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only keys that are present are copied, so a missing extra leaves the field with its earlier
     * value, or null on first launch.
     */
    private void injectExtras() {
        Bundle extras_ = this.getIntent().getExtras();
        if(extras_!= null) {
            if(extras_.containsKey("carName")) {
                this.carName = extras_.getString("carName");
            }

            if(extras_.containsKey("userAvatar")) {
                this.avatarUrl = extras_.getString("userAvatar");
            }

            if(extras_.containsKey("questionId")) {
                this.questionId = extras_.getString("questionId");
            }

            if(extras_.containsKey("userName")) {
                this.userName = extras_.getString("userName");
            }

            if(extras_.containsKey("userAddTime")) {
                this.addTime = extras_.getString("userAddTime");
            }
        }

    }

    @Override
    public void onViewChanged(HasViews finder) {
        View view_answerButton = finder.findViewById(R.id.btn_answer);
        this.answerButton = ((Button)view_answerButton);
        View view_toolbar = finder.findViewById(R.id.id_toolbar);
        this.toolbar = ((Toolbar)view_toolbar);
        View view_repeatLayout = finder.findViewById(R.id.ll_repeat_input);
        this.repeatLayout = ((LinearLayout)view_repeatLayout);
        View view_sendRepeatButton = finder.findViewById(R.id.btn_send_repeat);
        this.sendRepeatButton = ((Button)view_sendRepeatButton);
        View view_repeatInput = finder.findViewById(R.id.et_repeat_input);
        this.repeatInput = ((EditText)view_repeatInput);
        View view_qd_top_view = finder.findViewById(R.id.qd_top_view);
        // Listeners are attached only to optional views found in the content view at this point.
        if(view_qd_top_view != null) {
            view_qd_top_view.setOnClickListener(new CommentClickListener(this));
        }

        View view_img_user_avatar_detail = finder.findViewById(R.id.img_user_avatar_detail);
        if(view_img_user_avatar_detail != null) {
            view_img_user_avatar_detail.setOnClickListener(new ShareClickListener(this));
        }

        View view_tv_user_name_detail = finder.findViewById(R.id.tv_user_name_detail);
        if(view_tv_user_name_detail != null) {
            view_tv_user_name_detail.setOnClickListener(new FollowClickListener(this));
        }

        if(this.answerButton != null) {
            this.answerButton.setOnClickListener(new RefreshClickListener(this));
        }

        // Called last, after every injected view is assigned, because initUi uses toolbar and the
        // answer frame.
        this.initUi();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        // Each setContentView overload notifies, so onViewChanged runs whichever overload is used.
        this.callbackHelper.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        this.injectExtras();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.callbackHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.callbackHelper.notifyViewChanged(this);
    }
}
