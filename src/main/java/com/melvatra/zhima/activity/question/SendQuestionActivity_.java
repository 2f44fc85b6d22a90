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
  private final OnViewChangedNotifier injector;

  /**
   * Each instance owns its own notifier, so views found for this activity are delivered only to
   * its own listeners.
   */
  public SendQuestionActivity_()
  {
    OnViewChangedNotifier localOnViewChangedNotifier = new OnViewChangedNotifier();
    this.injector = localOnViewChangedNotifier;
  }

  public static SendQuestionActivityBuilder createBuilder(Context paramContext)
  {
    return new SendQuestionActivityBuilder(paramContext);
  }

  private void injectDependencies(Bundle paramBundle)
  {
    // Registers on whichever notifier is current; onCreate swaps in this activity's notifier
    // first, so the registration lands there.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  public static SendQuestionActivityBuilder createBuilder(Fragment paramFragment)
  {
    return new SendQuestionActivityBuilder(paramFragment);
  }

  @Override
  public void onViewChanged(HasViews paramHasViews)
  {
    // Runs after every setContentView; each view field is re-bound from the current layout and may
    // be null if the layout lacks that id.
    TextView localTextView1 = (TextView)paramHasViews.findViewById(R.id.tv_count_in_detail);
    this.categoryLabel = localTextView1;
    TextView localTextView2 = (TextView)paramHasViews.findViewById(R.id.tv_question_selected);
    this.titleLabel = localTextView2;
    TextView localTextView3 = (TextView)paramHasViews.findViewById(R.id.tv_vol_time);
    this.voiceLabel = localTextView3;
    AudioClickButton localAudioClickButton = (AudioClickButton)paramHasViews.findViewById(R.id.btn_vol_start);
    this.voiceButton = localAudioClickButton;
    EditText localEditText = (EditText)paramHasViews.findViewById(R.id.edit_send_question);
    this.contentEdit = localEditText;
    RecyclerView localRecyclerView = (RecyclerView)paramHasViews.findViewById(R.id.send_question_recycler);
    this.picRecycler = localRecyclerView;
    LinearLayout localLinearLayout = (LinearLayout)paramHasViews.findViewById(R.id.ll_vol_finish);
    this.voiceLayout = localLinearLayout;
    RelativeLayout localRelativeLayout = (RelativeLayout)paramHasViews.findViewById(R.id.img_record_play);
    this.voiceBackground = localRelativeLayout;
    // Listeners are attached only when the view exists, so a layout without these ids skips them
    // instead of throwing.
    View localView1 = paramHasViews.findViewById(R.id.ll_et_question);
    if (localView1 != null)
      localView1.setOnClickListener(new ShowEditClickListener(this));
    if (this.voiceBackground != null)
      this.voiceBackground.setOnClickListener(new VoicePlayClickListener(this));
    View localView2 = paramHasViews.findViewById(R.id.ll_question_type_chose);
    if (localView2 != null)
      localView2.setOnClickListener(new TypeChoseClickListener(this));
    View localView3 = paramHasViews.findViewById(R.id.btn_publish_question);
    if (localView3 != null)
      localView3.setOnClickListener(new PublishClickListener(this));
    View localView4 = paramHasViews.findViewById(R.id.img_record_del);
    if (localView4 != null)
      localView4.setOnClickListener(new DeleteVoiceClickListener(this));
    // Called last so initViews sees every field bound and every listener set.
    initViews();
  }

  public void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    super.onActivityResult(paramInt1, paramInt2, paramIntent);
    // Request code 2 is the camera result and 1 the gallery pick; the camera result carries no
    // intent data, so only the code is passed.
    switch (paramInt1)
    {
    case 2:
      onPhotoTaken(paramInt2);
      break;
    case 1:
      onImagePicked(paramInt2, paramIntent);
    }
  }

  public void onCreate(Bundle paramBundle)
  {
    // The notifier is swapped in only around injection and super.onCreate, then the previous one
    // is restored so other activities are unaffected.
    OnViewChangedNotifier localOnViewChangedNotifier = OnViewChangedNotifier.replaceNotifier(this.injector);
    injectDependencies(paramBundle);
    super.onCreate(paramBundle);
    OnViewChangedNotifier.replaceNotifier(localOnViewChangedNotifier);
    // Inflating here triggers notifyViewChanged, which binds the views and runs initViews.
    setContentView(R.layout.activity_send_question);
  }

  public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent)
  {
    // below API level 5 the back key is handled here
    if ((SdkVersionHelper.getSdkInt() < 5) && (paramInt == 4) && (paramKeyEvent.getRepeatCount() == 0))
      onBackPressed();
    // The event still goes to super, so on old platforms back is handled here and then passed on.
    return super.onKeyDown(paramInt, paramKeyEvent);
  }

  public void setContentView(int paramInt)
  {
    // The layout must be set before notifying, otherwise findViewById in onViewChanged returns
    // null.
    super.setContentView(paramInt);
    OnViewChangedNotifier localOnViewChangedNotifier = this.injector;
    localOnViewChangedNotifier.notifyViewChanged(this);
  }

  public void setContentView(View paramView)
  {
    super.setContentView(paramView);
    OnViewChangedNotifier localOnViewChangedNotifier = this.injector;
    localOnViewChangedNotifier.notifyViewChanged(this);
  }

  public void setContentView(View paramView, ViewGroup.LayoutParams paramLayoutParams)
  {
    super.setContentView(paramView, paramLayoutParams);
    OnViewChangedNotifier localOnViewChangedNotifier = this.injector;
    localOnViewChangedNotifier.notifyViewChanged(this);
  }
}
