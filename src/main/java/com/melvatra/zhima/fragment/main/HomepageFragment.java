/*
 * Runs the home screen. It fades the toolbar in on scroll, shows a rotating ad banner, a message
 * badge, this year's and this month's expense totals, and a question list. Data is requested over
 * HTTP with callback objects that are given this fragment, whenever the fragment resumes or
 * becomes visible, and partly again when a PlaceholderBean event arrives. EventBus handlers are
 * live from initViews until onDestroy. onViewClick routes taps on the home tiles: some open
 * login-gated screens, others post a sticky ServiceClassHolder that carries service class ids.
 */
package com.melvatra.zhima.fragment.main;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.common.SelectCityActivity_;
import com.melvatra.zhima.activity.login.LoginActivity_;
import com.melvatra.zhima.activity.main.BreakRulesActivity_;
import com.melvatra.zhima.activity.main.RescueActivity_;
import com.melvatra.zhima.activity.msg.MsgCenterActivity_;
import com.melvatra.zhima.activity.notes.NotesActivity_;
import com.melvatra.zhima.activity.notes.NotesTypeActivity_;
import com.melvatra.zhima.adapter.BaseListAdapter;
import com.melvatra.zhima.adapter.HomepageAdPagerAdapter;
import com.melvatra.zhima.bean.bean.HomepageAdDetails;
import com.melvatra.zhima.bean.bean.MsgCenter;
import com.melvatra.zhima.bean.bean.NotesExpendDetails;
import com.melvatra.zhima.bean.bean.QuestionMainDetail;
import com.melvatra.zhima.bean.bean.ServiceClass;
import com.melvatra.zhima.bean.event.LocationData;
import com.melvatra.zhima.bean.event.PlaceholderBean;
import com.melvatra.zhima.bean.event.ServiceClassHolder;
import com.melvatra.zhima.bean.event.TextHolder;
import com.melvatra.zhima.bean.result.HomepageAdResult;
import com.melvatra.zhima.bean.result.MsgCenterResult;
import com.melvatra.zhima.bean.result.NotesExpendResult;
import com.melvatra.zhima.http.HttpRequest;
import com.melvatra.zhima.fragment.BaseFragment;
import com.melvatra.zhima.util.StringUtils;
import com.melvatra.zhima.util.UserSession;
import com.melvatra.zhima.widget.ChangedScrollView;
import com.melvatra.zhima.widget.IndicatePager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HomepageFragment extends BaseFragment {

    /**
     * Every view field here is assigned by HomepageFragment_.onViewChanged from the inflated
     * layout, so each one stays null until the view exists.
     */
    protected Toolbar toolbar;

    protected ChangedScrollView scrollView;

    protected TextView areaText;

    protected TextView monthMoneyCountView;

    protected TextView msgCountView;

    protected RecyclerView questionList;

    protected IndicatePager adPager;

    protected ImageView slideImage;
    protected LinearLayout checkMoreLayout;
    protected TextView monthMoneyView;
    protected TextView yearMoneyView;
    protected TextView oilView;
    protected TextView yearView;
    private HomepageAdPagerAdapter adPagerAdapter;


    /**
     * refreshData dereferences this without a null check, so setPresenter must be called before
     * any refresh.
     */
    private HomepageListener mPresenter;

    BaseListAdapter adapter;

    /**
     * A null result or a null ad list returns early, so the banner currently on screen stays as it
     * is; otherwise the pager is rebuilt from the new list.
     */
    void onAdResult(HomepageAdResult result) {
        if (result == null) {
            return;
        }
        List<HomepageAdDetails> ads = result.getData();
        if (ads == null) {
            return;
        }
        showAds(ads);
    }

    void showMsgCount(MsgCenterResult result) {
        try {
            List<MsgCenter> beans = result.getData();
            // Adds up every entry's count string. For example, "40" and "70" give 110, which the
            // check below caps at "99".
            int sum = 0;
            for (MsgCenter bean : beans) {
                String count = bean.getCount();
                sum += Integer.parseInt(count);
            }
            // Totals of 99 and above all show "99". Zero hides the badge and clears its text.
            if (sum >= 99) {
                msgCountView.setVisibility(View.VISIBLE);
                msgCountView.setText("99");

            } else if (sum > 0) {
                msgCountView.setVisibility(View.VISIBLE);
                msgCountView.setText(String.valueOf(sum));
            } else {
                msgCountView.setVisibility(View.GONE);
                msgCountView.setText("");
            }

        } catch (Exception e) {
        }
    }

    void showExpend(NotesExpendResult result) {
        try {
            NotesExpendDetails details = result.getData();
            yearMoneyView.setText(details.getTotal_amount());
            // The year label comes from the device clock, not from the response.
            yearView.setText(Calendar.getInstance().get(Calendar.YEAR) + "年");

            monthMoneyCountView.setText("总计" + details.getCur_month_records() + "笔支出");
            monthMoneyView.setText(details.getCur_month_amount());

            // The server value is shown with a fuel-per-100-km unit appended.
            oilView.setText(details.getAvg_oils() + "L/100km");


        } catch (Exception e) {
        }
    }

    void showQuestions(ArrayList<QuestionMainDetail> questionMainDetails) {
        // Each call replaces the adapter held in the field.
        adapter = new QuestionMainAdapter2(HomepageFragment.this, activity, questionMainDetails, R.layout.item_question_main_page);
    }

    private void showAds(List<HomepageAdDetails> ads) {
        // A new adapter is built on every call, so each banner load rebuilds the pager from
        // scratch.
        adPagerAdapter = new HomepageAdPagerAdapter(activity, ads);
        LinearLayout indicatePager = adPager.getIndicateView();
        // The cast requires the indicator's layout params to be RelativeLayout.LayoutParams. The
        // 20 px bottom margin lifts the dots off the banner's edge.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) indicatePager.getLayoutParams();
        params.setMargins(0, 0, 0, 20);
        indicatePager.setLayoutParams(params);
        // Pages advance every 3000 ms and wrap around endlessly, because infinite roll is switched
        // on.
        adPager.setAutoRollTime(3000);
        adPager.setInfinitiRoll(true);
        adPager.setIndicatorRes(R.drawable.dot_gray, R.drawable.dot_orange);
        adPager.setIndicatorVisibility(true);
        adPager.setViewPagerAdapter(adPagerAdapter);
        // Auto-roll starts only after the adapter is attached.
        adPager.startAutoRoll();
    }

    private void initToolbar() {
        Drawable toolbarBg = activity.getResources().getDrawable(R.drawable.shape_toolbar);
        // Alpha 0 makes the toolbar start fully transparent. The same drawable instance goes to
        // ScrollAlphaListener, so the listener acts on the background the toolbar is really
        // drawing.
        toolbarBg.setAlpha(0);
        toolbar.setBackgroundDrawable(toolbarBg);
        scrollView.setOnScrollChangedListener(new ScrollAlphaListener(this, toolbarBg));
    }

    public void setPresenter(HomepageListener presenter) {
        this.mPresenter = presenter;
    }

    protected void refreshData() {
        mPresenter.reload();
    }

    /**
     * Called once the views are bound. EventBus registration comes last, so the event handlers
     * below never run before the toolbar, list and button are set up.
     */
    protected void initViews() {
        initToolbar();
        initQuestionList();
        initSlideButton();
        postInit();
        EventBus.getDefault().register(this);
    }

    private void initSlideButton() {
        slideImage.setOnClickListener(new HomepageEventClickListener(this));
    }

    private void postInit() {
        // The Handler is created on the calling thread. post defers HomepageDailyCheckRunnable
        // until the current message, including the rest of initViews, has finished.
        Handler handler = new Handler();
        handler.post(new HomepageDailyCheckRunnable(this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews, so events stop arriving once the fragment is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(LocationData data) {
        String cityName = null;
        // data.location is read without a null check on data, so the event object itself must not
        // be null.
        if (data.location == null) {
            // fall back to the address when no location was resolved
            cityName = data.address;
        } else {
            cityName = data.location.getCity();
        }
        areaText.setText(cityName);
    }

    /**
     * Reloads the badge, the stats and the questions, but not the banner.
     */
    public void onEventMainThread(PlaceholderBean placeholderBean) {
        loadMessageCount();
        loadExpendStats();
        loadFaqs();
    }

    public void onEventMainThread(TextHolder textHolder) {
        String areaName = textHolder.text;
        // An empty or null area name is ignored, so the label keeps its last city.
        if (StringUtils.isEmpty(areaName)) {
            return;
        }
        areaText.setText(areaName);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads everything only when the fragment becomes visible again; hiding it triggers no
        // requests.
        if (!hidden) {
            loadBanner();
            loadMessageCount();
            loadExpendStats();
            loadFaqs();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment kept hidden by a hide transaction still gets onResume, and this check stops
        // it loading data in the background.
        if (!isHidden()) {
            loadBanner();
            loadMessageCount();
            loadExpendStats();
            loadFaqs();
        }
    }

    private void loadBanner() {
        HttpRequest request = new HttpRequest();
        request.url("http://api.carapp.example/AppService/Customer/getHomeBanner.html").execute(new HomepageAdCallback(this));
    }

    private void loadMessageCount() {
        // With no user id, meaning logged out, no request is sent and the badge keeps whatever
        // state it had.
        String memberId = UserSession.getUserId();
        if (StringUtils.isEmpty(memberId)) {
            return;
        }
        HttpRequest request = new HttpRequest();
        request.url("http://api.carapp.example/AppService/Customer/acceptMessageCenter.html")
                .param("memberId", memberId)
                .execute(new MsgCenterCallback(this));
    }

    private void initQuestionList() {
        questionList.setLayoutManager(new LinearLayoutManager(getActivity()));
        questionList.setItemAnimator(new DefaultItemAnimator());
        // Fixed size tells the RecyclerView that adapter changes will not change its own
        // dimensions, which lets it skip re-measuring.
        questionList.setHasFixedSize(true);
    }

    private void loadFaqs() {
        HttpRequest request = getRequest();
        request.url("http://api.carapp.example/AppService/Customer/getHomeFaqs.html")
                .execute(new HomepageQuestionCallback(this));
    }

    private void loadExpendStats() {
        // Same login gate as loadMessageCount: with an empty user id the stats stay unchanged.
        String memberId = UserSession.getUserId();
        if (StringUtils.isEmpty(memberId)) {
            return;
        }
        HttpRequest request = new HttpRequest();
        request.url("http://api.carapp.example/AppService/Customer/getCarLogStatsByYear.html")
                .param("memberId", memberId)
                .execute(new NotesExpendCallback(this));
    }

    /**
     * Record, logo, violation and message taps require a login and otherwise open the login
     * screen. Rescue and area open without one. The service tiles post a sticky event, so a
     * subscriber that registers later still receives the latest ServiceClassHolder.
     */
    protected void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.record:
                if (UserSession.isLoggedIn()) {
                    NotesTypeActivity_.intentFor(activity)
                            .setAdd(true)
                            .setUserId(UserSession.getUserId())
                            .start();
                } else {
                    LoginActivity_.createBuilder(activity).start();
                }
                break;
            case R.id.logo:
                if (UserSession.isLoggedIn()) {
                    NotesActivity_.intentFor(activity)
                            .setUserId(UserSession.getUserId())
                            .setFromQuestionDetail(false)
                            .start();
                } else {
                    LoginActivity_.createBuilder(activity).start();
                }
                break;
            case R.id.violation:
                if (UserSession.isLoggedIn()) {
                    BreakRulesActivity_.createBuilder(activity).start();
                } else {
                    LoginActivity_.createBuilder(activity).start();
                }
                break;
            case R.id.rescue:
                RescueActivity_.newIntentBuilder(activity).start();
                break;
            case R.id.park:
                // merge_sclass_id holds a single id here, while the item tiles below pass
                // comma-separated lists such as "5,6,7".
                ServiceClass bean8 = new ServiceClass();
                bean8.setMerge_sclass_id("8");
                bean8.setShort_name("停车场");
                EventBus.getDefault().postSticky(new ServiceClassHolder(bean8));
                break;
            case R.id.gas_station:
                ServiceClass bean9 = new ServiceClass();
                bean9.setMerge_sclass_id("9");
                bean9.setShort_name("加油站");
                EventBus.getDefault().postSticky(new ServiceClassHolder(bean9));
                break;
            case R.id.item1:
                ServiceClass bean1 = new ServiceClass();
                bean1.setMerge_sclass_id("5,6,7");
                bean1.setShort_name("维修");
                EventBus.getDefault().postSticky(new ServiceClassHolder(bean1));
                break;
            case R.id.item2:
                ServiceClass bean2 = new ServiceClass();
                bean2.setMerge_sclass_id("4");
                bean2.setShort_name("保养");
                EventBus.getDefault().postSticky(new ServiceClassHolder(bean2));
                break;
            case R.id.item3:
                ServiceClass bean3 = new ServiceClass();
                bean3.setMerge_sclass_id("2,3");
                bean3.setShort_name("美容");
                EventBus.getDefault().postSticky(new ServiceClassHolder(bean3));
                break;
            case R.id.item4:
                ServiceClass bean4 = new ServiceClass();
                bean4.setMerge_sclass_id("1");
                bean4.setShort_name("洗车");
                EventBus.getDefault().postSticky(new ServiceClassHolder(bean4));
                break;
            case R.id.area:
                // Opens the city picker. The chosen name is expected back as a TextHolder event,
                // which updates areaText.
                SelectCityActivity_.builder(activity).start();
                break;
            case R.id.msg_root:
                if (UserSession.isLoggedIn()) {
                    MsgCenterActivity_.intent(activity).start();
                } else {
                    LoginActivity_.createBuilder(activity).start();
                }
                break;
        }
    }
}
