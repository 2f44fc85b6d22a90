/*
 * Shows one question as a header above a paged list of answers, and lets a logged-in user like,
 * answer or reply. The header holds the avatar, a coloured category tag with the title, the time,
 * the car model, pictures and a voice clip. initUi builds a RecyclerPresenter around the answer
 * frame, adds the header to its recycler and asks it to refresh. loadAnswers fetches pages, and
 * updateAnswerList pushes whatever the shared answers field holds into the adapter. Voice clips go
 * through downloadVoice, which reuses a cached file or downloads one, and then playVoice, which
 * toggles the single mediaPlayer using isVoicePlaying. Actions that need an account check
 * UserSession first and otherwise open the login screen.
 */
package com.melvatra.zhima.activity.question;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.BaseActivity;
import com.melvatra.zhima.activity.login.LoginActivity_;
import com.melvatra.zhima.activity.notes.NotesTypeActivity_;
import com.melvatra.zhima.adapter.BaseListAdapter;
import com.melvatra.zhima.bean.bean.QuestionDetailAnswer;
import com.melvatra.zhima.helper.RecyclerPresenter;
import com.melvatra.zhima.http.HttpRequest;
import com.melvatra.zhima.util.CacheUtils;
import com.melvatra.zhima.util.StringUtils;
import com.melvatra.zhima.util.UserSession;
import com.melvatra.zhima.widget.BottomPopup;
import com.melvatra.zhima.widget.LoadingDialog;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class QuestionDetailActivity extends BaseActivity {

    String avatarUrl;
    String questionId;
    String userName;
    String carName;
    String addTime;

    String category;
    String replyTarget;
    Toolbar toolbar;
    LinearLayout repeatLayout;
    Button answerButton;
    Button sendRepeatButton;
    EditText repeatInput;

    SimpleDraweeView avatarView;
    TextView userNameView;
    TextView titleView;
    TextView levelView;
    TextView regTimeView;
    TextView carModelView;
    TextView answerCountView;
    TextView voiceTimeView;
    RecyclerView picRecycler;
    LinearLayout voiceLayout;
    ImageView playButton;
    ImageView playingIcon;
    LinearLayout titleLayout;
    LinearLayout nameLayout;

    LoadingDialog loadingDialog;
    RecyclerPresenter answerPager;
    BottomPopup answerPopup;
    BaseListAdapter answerAdapter;

    private MediaPlayer mediaPlayer;
    /**
     * Toggle state for playVoice: it becomes true only after a successful prepare and start, and
     * the next playVoice call clears it.
     */
    boolean isVoicePlaying = false;
    String userDisplayName;
    String audioLength;
    String voiceFileName;
    String questionTitle;
    String questionLevel;
    String questionType;
    String questionContent;
    String categoryName;

    /**
     * Passed to setData on a refresh and to addData on a load-more, so when loading more it must
     * hold only the newly fetched rows.
     */
    ArrayList<QuestionDetailAnswer> answers = new ArrayList<>();
    /**
     * One-shot flag. When set, the next non-empty updateAnswerList after the adapter exists
     * scrolls once and clears it. An empty page leaves it set.
     */
    boolean needCountUpdate = false;

    /**
     * The first call creates the adapter and ends the refresh whatever isFresh is. On later calls
     * a refresh replaces the data, and a load-more appends only while the adapter count is below
     * limit. Otherwise it ends loading and shows the no-more-data footer without adding rows.
     * Example: with limit 30, a count of 20 appends the page, while a count of 30 shows no more
     * data.
     */
    void updateAnswerList(int limit, boolean isFresh) {
        if (answerAdapter == null) {
            answerAdapter = new AnswerAdapter(this, this, answers, R.layout.item_question_answer);
            answerPager.setAdapter(answerAdapter);
            answerPager.finishRefresh(true);
        } else {
            if (isFresh) {
                answerAdapter.setData(answers);
                answerPager.finishRefresh(true);
            } else if (answerAdapter.getDataCount() < limit) {
                answerAdapter.addData(answers);
                answerPager.finishLoad(false, true);
            } else {
                answerPager.finishLoad(false, false);
                answerPager.showNoMoreData();
            }
            // An empty page stops here, so the scroll below never runs for it.
            if (answers.size() < 1) return;
            if (needCountUpdate) {
                // The target is the size of the latest page, not the adapter total.
                answerPager.getRecyclerView().scrollToPosition(answers.size());
                needCountUpdate = false;
            }
        }
    }

    /**
     * Fetches the store for the given member; all handling of the result is in
     * ShopDetailsCallback.
     */
    void loadStoreDetail(String memberId) {
        getRequest().url("http://api.service.example/AppService/Customer/getStoreDetailByMemberId.html").param("sMemberId", memberId).execute(new ShopDetailsCallback(this));
    }

    /**
     * A logged-in user sends a like for answerId with their own id. The callback gets the row's
     * TextView, answer and position so it can update that single item. Guests are sent to login
     * and no request is made.
     */
    void praiseAnswer(String answerId, final QuestionDetailAnswer answer, final TextView tvPraise, final int itemPosition) {
        if (UserSession.isLoggedIn()) {
            getRequest().url("http://api.service.example/AppService/Customer/faqDing.html").param("answerId", answerId).param("memberId", UserSession.getUserId()).execute(new PraiseCallback(this, tvPraise, answer, itemPosition));
        } else {
            LoginActivity_.createBuilder(this).start();
        }
    }

    /**
     * Sets a new layout manager and adapter on every call, so calling again replaces the grid.
     * pics is passed to ImageAdapter both as the row data and as a separate argument.
     */
    void showPictures(final List<String> pics) {
        picRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        picRecycler.setItemAnimator(new DefaultItemAnimator());
        picRecycler.setHasFixedSize(true);
        picRecycler.setAdapter(new ImageAdapter(this, this, pics, R.layout.item_question_detail_pic, pics));
    }

    // on API 19+ attaches a SubtitleController with its own Handler to the player via reflection
    static MediaPlayer createMediaPlayer(Context mContext) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        // The lookups below target hidden framework classes. Any failure falls into the empty
        // catch, and the plain player is still returned.
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                Class<?> cMiP = Class.forName("android.media.MediaTimeProvider");
                Class<?> cMPlayer = Class.forName("android.media.SubtitleController");
                Class<?> iSubtitleControllerAnchor = Class.forName("android.media.SubtitleController$Anchor");
                Class<?> iSubtitleControllerListener = Class.forName("android.media.SubtitleController$Listener");
                Constructor constructor = cMPlayer.getConstructor(new Class[]{Context.class, cMiP, iSubtitleControllerListener});
                Object subtitleInstance = constructor.newInstance(mContext, null, null);
                // The controller's private mHandler is replaced with a Handler bound to the
                // calling thread's Looper. On a thread without a Looper that constructor throws,
                // and the player is returned without the anchor.
                Field f = cMPlayer.getDeclaredField("mHandler");
                f.setAccessible(true);
                try {
                    f.set(subtitleInstance, new Handler());
                } catch (IllegalAccessException e) {
                    return mediaPlayer;
                } finally {
                    // Accessibility is restored whether or not the set succeeded.
                    f.setAccessible(false);
                }
                Method setsubtitleanchor = mediaPlayer.getClass().getMethod("setSubtitleAnchor", cMPlayer, iSubtitleControllerAnchor);
                setsubtitleanchor.invoke(mediaPlayer, subtitleInstance, null);
            } catch (Exception e) {
            }
        }
        return mediaPlayer;
    }

    /**
     * Works as a toggle on isVoicePlaying. When idle, it builds a fresh player, prepares it
     * synchronously and starts it together with the frame animation. When playing, it stops the
     * player if it is still running and swaps the animated icon back to the play button. Paths
     * containing ".amr" are opened as local files through a file descriptor; anything else goes
     * straight to setDataSource.
     */
    void playVoice(String url) {
        // The animation drawable is set up on every call, including the stop branch, where it is
        // never started.
        playingIcon.setImageResource(R.drawable.audio_list);
        AnimationDrawable animationDrawable = (AnimationDrawable) playingIcon.getDrawable();
        if (!isVoicePlaying) {
            mediaPlayer = createMediaPlayer(this);
            try {
                if (url.contains(".amr")) {
                    File file = new File(url);
                    FileInputStream inputStream = new FileInputStream(file);
                    mediaPlayer.setDataSource(inputStream.getFD());
                } else {
                    mediaPlayer.setDataSource(url);
                }
                // prepare() blocks until the source is ready. On any caught error isVoicePlaying
                // stays false and the animation never starts, so the next tap tries again.
                mediaPlayer.prepare();
                isVoicePlaying = true;
                mediaPlayer.start();
                animationDrawable.start();
                mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
            } catch (IllegalArgumentException | IllegalStateException | IOException e) {
                e.printStackTrace();
            }
        } else {
            // A clip that finished on its own is no longer playing, so only the flag is cleared.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                isVoicePlaying = false;
            } else {
                isVoicePlaying = false;
            }
            playingIcon.setVisibility(View.GONE);
            playButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requests a page of ten answers for questionId. The page number comes from the presenter,
     * which is told whether this is a refresh.
     */
    void loadAnswers(final boolean isFresh) {
        Map<String, String> params = new HashMap<>();
        params.put("questionId", questionId);
        params.put("memberId", UserSession.getUserId());
        params.put("pageNo", String.valueOf(answerPager.nextPageNumber(isFresh)));
        params.put("pageSize", "10");
        getRequest().url("http://api.service.example/AppService/Customer/getFaqQAList.html").params(params).execute(new QuestionDetailCallback(this, isFresh));
    }

    /**
     * Looks in the download directory for a file named after the URL's last path segment and plays
     * it if found. Otherwise it downloads into the same directory under voiceFileName and leaves
     * what follows to DownloadCallback. Example: a URL ending in "/q1.amr" is looked up as q1.amr.
     */
    final void downloadVoice(String url) {
        // A new random name is generated on every call, even when the cached file is used.
        voiceFileName = UUID.randomUUID().toString() + ".amr";
        File file = new File(CacheUtils.getDownloadDir().getAbsolutePath() + "/" + url.substring(url.lastIndexOf("/")));
        if (file.exists()) {
            playVoice(file.getAbsolutePath());
        } else {
            new HttpRequest().url(url)
                    .dir(CacheUtils.getDownloadDir().getAbsolutePath())
                    .fileName(voiceFileName)
                    .download(new DownloadCallback(this));
        }
    }

    /**
     * Inflates the question header without a parent and adds it as a header view of the answer
     * recycler, so every header view scrolls with the list. answerPager must already exist.
     */
    private void bindViews() {
        View headView = LayoutInflater.from(this).inflate(R.layout.vol_and_image_view, null);
        picRecycler = (RecyclerView) headView.findViewById(R.id.question_detail_recycler_pic);
        voiceLayout = (LinearLayout) headView.findViewById(R.id.ll_voi_view);
        avatarView = (SimpleDraweeView) headView.findViewById(R.id.img_user_avatar_detail);
        titleLayout = (LinearLayout) headView.findViewById(R.id.ll_title_detail);
        userNameView = (TextView) headView.findViewById(R.id.tv_user_name_detail);
        nameLayout = (LinearLayout) headView.findViewById(R.id.rl_title_detail_name);
        titleView = (TextView) headView.findViewById(R.id.tv_question_detail_title);
        levelView = (TextView) headView.findViewById(R.id.detail_level);
        regTimeView = (TextView) headView.findViewById(R.id.tv_reg_time_detail);
        carModelView = (TextView) headView.findViewById(R.id.tv_car_model_detail);
        answerCountView = (TextView) headView.findViewById(R.id.tv_answer_num_detail);
        voiceTimeView = (TextView) headView.findViewById(R.id.tv_detail_vol_time);
        playButton = (ImageView) headView.findViewById(R.id.img_detail_record_play);
        playingIcon = (ImageView) headView.findViewById(R.id.img_detail_record_on_play);
        answerPager.getRecyclerView().addHeaderView(headView);
    }

    /**
     * Builds the title as "[category] title", colouring its first four characters by
     * questionLevel. "1", "2" and "3" each have a colour, and any other value uses the default.
     * questionLevel must be non-null, since switching on a null String throws
     * NullPointerException. The text must also be at least four characters long; with categoryName
     * "AB", exactly "[AB]" is coloured.
     */
    final void fillHeader() {
        switch (questionLevel) {
            case "1":
                SpannableStringBuilder style=new SpannableStringBuilder("[" + categoryName + "] " + questionTitle);
                style.setSpan(new ForegroundColorSpan(Color.parseColor("#f53435")),0,4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                titleView.setText(style);
                break;
            case "2":
                SpannableStringBuilder style2=new SpannableStringBuilder("[" + categoryName + "] " + questionTitle);
                style2.setSpan(new ForegroundColorSpan(Color.parseColor("#87bf00")),0,4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                titleView.setText(style2);
                break;
            case "3":
                SpannableStringBuilder style3=new SpannableStringBuilder("[" + categoryName + "] " + questionTitle);
                style3.setSpan(new ForegroundColorSpan(Color.parseColor("#ff6816")),0,4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                titleView.setText(style3);
                break;
            default:
                SpannableStringBuilder style0=new SpannableStringBuilder("[" + categoryName + "] " + questionTitle);
                style0.setSpan(new ForegroundColorSpan(Color.parseColor("#0072bc")),0,4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                titleView.setText(style0);
                break;
        }
        // An empty avatar URL is passed as null instead of being parsed.
        avatarView.setImageURI(StringUtils.isEmpty(avatarUrl) ? null : Uri.parse(avatarUrl));
        regTimeView.setText(StringUtils.isEmpty(addTime) ? "" : addTime);
        String tempCarName;
        // drops the part after the last ':' and shows the rest separated by spaces
        if (StringUtils.isEmpty(carName) || carName.lastIndexOf(":")+1==0) {
            tempCarName="";
        }else {
            tempCarName=carName.substring(0,carName.lastIndexOf(":"));
        }
        carModelView.setText(tempCarName.replace(":"," "));
    }

    /**
     * Guests are sent to login instead of seeing the answer popup.
     */
    protected void showAnswerPopup() {
        if (UserSession.isLoggedIn()) {
            answerPopup.showPopup();
        } else {
            LoginActivity_.createBuilder(this).start();
        }
    }

    /**
     * Always hides the reply bar and shows the answer button; it never opens the bar.
     */
    protected void toggleReplyInput() {
        repeatLayout.setVisibility(View.GONE);
        answerButton.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the notes type screen for a logged-in user, or login for a guest.
     */
    protected void openNotesType() {
        if (UserSession.isLoggedIn()) {
            NotesTypeActivity_.intentFor(this).start();
        } else {
            LoginActivity_.createBuilder(this).start();
        }
    }

    /**
     * Builds the answer popup once, using the application context. ADJUST_RESIZE and
     * INPUT_METHOD_NEEDED let the window resize so the input field stays usable with the soft
     * keyboard. The watcher gets the tip TextView, and the send button passes the EditText to
     * CommentClickListener2.
     */
    private void initAnswerPopup() {
        View answerInputWindow = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_answer_question_popwindow, null);
        answerPopup = new BottomPopup(getApplicationContext(), getWindow(), answerInputWindow, true);
        answerPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        answerPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        Button sendAnswerBtn = (Button) answerInputWindow.findViewById(R.id.btn_send_answer);
        EditText answerInputET = (EditText) answerInputWindow.findViewById(R.id.et_answer);
        TextView answerTipTV = (TextView) answerInputWindow.findViewById(R.id.tv_answer_pop);
        answerInputET.addTextChangedListener(new AnswerInputWatcher(this, answerTipTV));
        sendAnswerBtn.setOnClickListener(new CommentClickListener2(this, answerInputET));
    }

    /**
     * Blank input is ignored with no message. Otherwise the answer is posted with the user id,
     * category and questionId, and AnswerSubmitCallback receives the EditText.
     */
    protected void postAnswer(EditText answerInputET) {

        if (!StringUtils.isEmpty(answerInputET.getText().toString())) {
            Map<String, String> params = new HashMap<>();
            params.put("memberId", UserSession.getUserId());
            params.put("category", category);
            params.put("questionId", questionId);
            params.put("content", answerInputET.getText().toString());
            getRequest().url("http://api.service.example/AppService/Customer/popularPostAnswer.html").params(params).execute(new AnswerSubmitCallback(this, answerInputET));
        }
    }

    /**
     * A reply targets an answer (recipientId) and its author (toMemberId). Its text comes from the
     * inline reply field, not the popup.
     */
    protected void postReply(String recipientId, String toMemberId) {
        if (!StringUtils.isEmpty(repeatInput.getText().toString())) {
            Map<String, String> params = new HashMap<>();
            params.put("memberId", UserSession.getUserId());
            params.put("category", category);
            params.put("answerId", recipientId);
            params.put("toMemberId", toMemberId);
            params.put("content", repeatInput.getText().toString());
            getRequest().url("http://api.service.example/AppService/Customer/popularPostReply.html").params(params).execute(new QuestionDeleteCallback(this));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null && mediaPlayer.isPlaying()) mediaPlayer.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stop then reset returns the player to idle. isVoicePlaying is not cleared here, so the
        // next playVoice call takes the stop branch.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
    }

    /**
     * Runs once the generated subclass has bound the views, so toolbar is set here. The presenter
     * must exist before bindViews adds the header to its recycler, and the layout manager is set
     * before the first refresh.
     */
    protected void initUi() {
        toolbar.setTitle(R.string.question_detail);

        loadingDialog = new LoadingDialog(this);
        // The listener wraps the answer frame and serves as the layout the presenter drives.
        PanelVisibilityListener layout = new PanelVisibilityListener(this, this, R.id.frame_answer_recycler);
        answerPager = new RecyclerPresenter(layout);
        answerPager.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        bindViews();
        answerPager.getRecyclerView().setOnScrollListener(new ScrollListener(QuestionDetailActivity.this));
        answerPager.refresh();
        initAnswerPopup();
    }

}
