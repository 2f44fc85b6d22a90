/*
 * Subclass of SendQuestionActivity that binds views and click handlers once the layout is set, and
 * routes activity results. onCreate installs this instance's notifier while super.onCreate runs
 * and then sets the fixed layout. Every setContentView overload tells the notifier, which calls
 * onViewChanged to look up the fields, attach the listeners and run initViews. Static builders
 * cover launches from a context or from a support fragment.
 */
package com.melvatra.zhima.activity.question;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvatra.zhima.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SendQuestionActivity_
  extends SendQuestionActivity
  implements HasViews, OnViewChangedListener
{
  /**
   * Per-instance notifier. It receives the listener registered in injectDependencies and fires
   * onViewChanged whenever content is set.
   */
  private final OnViewChangedNotifier injector;

  public SendQuestionActivity_()
  {
    this.injector = new OnViewChangedNotifier();
  }

  public static SendQuestionActivityBuilder createBuilder(Context context)
  {
    return new SendQuestionActivityBuilder(context);
  }

  private void injectDependencies(Bundle savedInstanceState)
  {
    // Registers with whichever notifier is current, which onCreate has just swapped to injector.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  public static SendQuestionActivityBuilder createBuilder(Fragment fragment)
  {
    return new SendQuestionActivityBuilder(fragment);
  }

  @Override
  public void onViewChanged(HasViews hasViews)
  {
    this.categoryLabel = (TextView) hasViews.findViewById(R.id.tv_count_in_detail);
    this.titleLabel = (TextView) hasViews.findViewById(R.id.tv_question_selected);
    this.voiceLabel = (TextView) hasViews.findViewById(R.id.tv_vol_time);
    this.voiceButton = (AudioClickButton) hasViews.findViewById(R.id.btn_vol_start);
    this.contentEdit = (EditText) hasViews.findViewById(R.id.edit_send_question);
    this.picRecycler = (RecyclerView) hasViews.findViewById(R.id.send_question_recycler);
    this.voiceLayout = (LinearLayout) hasViews.findViewById(R.id.ll_vol_finish);
    this.voiceBackground = (RelativeLayout) hasViews.findViewById(R.id.img_record_play);
    // Each listener is attached only if its view exists in the layout. A missing id leaves that
    // action unwired instead of causing a null dereference.
    View editArea = hasViews.findViewById(R.id.ll_et_question);
    if (editArea != null)
      editArea.setOnClickListener(new ShowEditClickListener(this));
    if (this.voiceBackground != null)
      this.voiceBackground.setOnClickListener(new VoicePlayClickListener(this));
    View typeChooser = hasViews.findViewById(R.id.ll_question_type_chose);
    if (typeChooser != null)
      typeChooser.setOnClickListener(new TypeChoseClickListener(this));
    View publishButton = hasViews.findViewById(R.id.btn_publish_question);
    if (publishButton != null)
      publishButton.setOnClickListener(new PublishClickListener(this));
    View deleteButton = hasViews.findViewById(R.id.img_record_del);
    if (deleteButton != null)
      deleteButton.setOnClickListener(new DeleteVoiceClickListener(this));
    // initViews runs last, after every field above is assigned and every listener is attached.
    initViews();
  }

  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    // Request code 2 goes to onPhotoTaken, and 1 goes to onImagePicked along with the returned
    // data. Other codes reach only the superclass.
    switch (requestCode)
    {
    case 2:
      onPhotoTaken(resultCode);
      break;
    case 1:
      onImagePicked(resultCode, data);
    }
  }

  public void onCreate(Bundle savedInstanceState)
  {
    // The previous notifier is saved and then restored after super.onCreate, so only registrations
    // made in this window go to injector.
    OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(this.injector);
    injectDependencies(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previous);
    // This runs after the notifier is restored. That still works because setContentView notifies
    // injector directly, so onViewChanged runs with the views in place.
    setContentView(R.layout.activity_send_question);
  }

  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // below API level 5 the back key is handled here
    if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0))
      onBackPressed();
    return super.onKeyDown(keyCode, event);
  }

  public void setContentView(int layoutResID)
  {
    super.setContentView(layoutResID);
    // Notification comes after the content is set, so findViewById in onViewChanged sees the new
    // view hierarchy.
    this.injector.notifyViewChanged(this);
  }

  public void setContentView(View view)
  {
    super.setContentView(view);
    this.injector.notifyViewChanged(this);
  }

  public void setContentView(View view, ViewGroup.LayoutParams params)
  {
    super.setContentView(view, params);
    this.injector.notifyViewChanged(this);
  }
}
