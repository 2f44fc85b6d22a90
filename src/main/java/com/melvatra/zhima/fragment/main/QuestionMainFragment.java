/*
 * Shows the question tab: a user header plus three paged lists, namely all questions, questions
 * filtered by brand, and announcements. Each list sits in its own RecyclerPresenter. loadList
 * picks the endpoint and page parameters by listType, and a callback object then hands results to
 * showQuestions, showModels or showAffice. Those methods create the adapter on the first result,
 * replace the data on a refresh, and on load-more either append or mark the end. handleMessage
 * reacts to the ids from getMessageIds by refreshing the header or the list. Asking a question and
 * editing car info both need a login.
 */
package com.melvatra.zhima.fragment.main;

import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.login.LoginActivity_;
import com.melvatra.zhima.activity.main.EditCarInfoActivity_;
import com.melvatra.zhima.activity.question.SendQuestionActivity_;
import com.melvatra.zhima.adapter.BaseListAdapter;
import com.melvatra.zhima.bean.bean.AfficeDetail;
import com.melvatra.zhima.bean.bean.QuestionMainDetail;
import com.melvatra.zhima.fragment.BaseFragment;
import com.melvatra.zhima.helper.RecyclerPresenter;
import com.melvatra.zhima.http.HttpRequest;
import com.melvatra.zhima.util.StringUtils;
import com.melvatra.zhima.util.UserSession;
import com.melvatra.zhima.widget.LoadingDialog;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipeline;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class QuestionMainFragment extends BaseFragment {
    /**
     * Message ids handled in handleMessage. Values are compared with msg.what, so they must not
     * clash with other ids delivered to this fragment.
     */
    private static final int HTTP_MSG_UPDATE = 2;
    private static final int HTTP_BRAND_CHOOSE_CHANGE = 3;
    private static final int HTTP_USER_INFO_REFRSH = 9;
    private static final int HTTP_MEMBER_CAR_REFRSH = 10;
    /**
     * Values for listType, which selects the list that loadList requests.
     */
    public static final int LIST_TYPE_ALL = 0;
    public static final int LIST_TYPE_MODEL = 1;
    public static final int LIST_TYPE_AFFICE = 2;

    RadioGroup questionGroup;

    RadioButton allButton;

    TextView userNameView;

    TextView carModelView;

    SimpleDraweeView avatarView;

    TextView nonLoginView;

    LinearLayout afficeLayout;

    LinearLayout contentLayout;

    LinearLayout modelLayout;

    TextView askLevelView;

    RecyclerPresenter contentLoader;
    RecyclerPresenter modelLoader;
    RecyclerPresenter afficeLoader;

    private BaseListAdapter contentAdapter;

    private BaseListAdapter modelAdapter;

    private BaseListAdapter afficeAdapter;

    /**
     * Starts on the all-questions list, matching allButton being checked in initViews.
     */
    int listType = LIST_TYPE_ALL;

    LoadingDialog progressDialog;

    String brandId;

    /**
     * Sent verbatim as the pageNo parameter; a null value is put into the map as null.
     */
    String contentPageNo;
    String modelPageNo;
    String afficePageNo;

    /**
     * Colon-separated car path that editCarInfo splits into three ids.
     */
    String carInfoPath;

    /**
     * The first result creates the adapter whatever isRefresh says. A later load-more compares the
     * count already shown against the server total before adding. For example, with 20 shown and a
     * total of 35 the page is appended. With 40 shown and a total of 40 the page is discarded and
     * "no more data" is shown.
     */
    void showAffice(ArrayList<AfficeDetail> details, int count, boolean isRefresh) {
        if (afficeAdapter == null) {
            afficeAdapter = new AfficheAdapter(this, activity, details, R.layout.item_question_main);
            afficeLoader.setAdapter(afficeAdapter);
            afficeLoader.finishRefresh(true);
        } else {
            if (isRefresh) {
                afficeAdapter.setData(details);
                afficeLoader.finishRefresh(true);
            } else {
                if (afficeAdapter.getDataCount() < count) {
                    afficeAdapter.addData(details);
                    afficeLoader.finishLoad(false, true);

                } else {
                    afficeLoader.finishLoad(false, true);
                    afficeLoader.showNoMoreData();
                }
            }
        }
    }

    /**
     * Same adapter lifecycle and end-of-list rule as showAffice, applied to the all-questions
     * list.
     */
    final void showQuestions(ArrayList<QuestionMainDetail> details, int count, boolean isRefresh) {
        if (contentAdapter == null) {
            contentAdapter = new QuestionMainAdapter(this, activity, details, R.layout.item_question_main);
            contentLoader.setAdapter(contentAdapter);
            contentLoader.finishRefresh(true);
        } else {
            if (isRefresh) {
                contentAdapter.setData(details);
                contentLoader.finishRefresh(true);
            } else {
                if (contentAdapter.getDataCount() < count) {
                    contentAdapter.addData(details);
                    contentLoader.finishLoad(false, true);

                } else {
                    contentLoader.finishLoad(false, true);
                    contentLoader.showNoMoreData();
                }
            }
        }
    }

    /**
     * Only the branch matching listType sends a request. The model list uses the same question
     * endpoint as the all list but adds brandId, and its results go to a different callback.
     */
    final void loadList(boolean isRefresh) {
        Map<String, String> params = new HashMap<>();
        if (listType == LIST_TYPE_ALL) {
            params.put("pageNo", contentPageNo);
            HttpRequest request = getRequest();
            request.url("http://api.carapp.example/AppService/Customer/getFaqQList.html")
                    .params(params)
                    .execute(new QuestionListCallback(this, isRefresh));
        }
        if (listType == LIST_TYPE_MODEL) {
            params.put("pageNo", modelPageNo);
            params.put("brandId", brandId);
            HttpRequest request = getRequest();
            request.url("http://api.carapp.example/AppService/Customer/getFaqQList.html")
                    .params(params)
                    .execute(new QuestionPageCallback(this, isRefresh));
        }
        if (listType == LIST_TYPE_AFFICE) {
            params.put("pageNo", afficePageNo);
            HttpRequest request = getRequest();
            request.url("http://api.carapp.example/AppService/Customer/getAfficheList.html")
                    .params(params)
                    .execute(new AfficeListCallback(this, isRefresh));
        }


    }

    /**
     * Same lifecycle as showAffice, applied to the brand-filtered list.
     */
    final void showModels(ArrayList<QuestionMainDetail> details, int count, boolean isRefresh) {
        if (modelAdapter == null) {
            modelAdapter = new QuestionMainListAdapter(this, activity, details, R.layout.item_question_main);
            modelLoader.setAdapter(modelAdapter);
            modelLoader.finishRefresh(true);
        } else {
            if (isRefresh) {
                modelAdapter.setData(details);
                modelLoader.finishRefresh(true);
            } else {
                if (modelAdapter.getDataCount() < count) {
                    modelAdapter.addData(details);
                    modelLoader.finishLoad(false, true);

                } else {
                    modelLoader.finishLoad(false, true);
                    modelLoader.showNoMoreData();
                }
            }
        }
    }

    /**
     * When logged in, sends two independent requests, member info and member car name, that may
     * complete in any order. When logged out, it only refreshes the all-questions list.
     */
    private void loadUserInfo() {
        if (UserSession.isLoggedIn()) {
            HttpRequest request = getRequest();
            request.url("http://api.carapp.example/AppService/Customer/getMemberInfo.html")
                    .execute(new UserInfoCallback(this));
            request = getRequest();
            request.url("http://api.carapp.example/AppService/Customer/memberCenter.html")
                    .execute(new MemberCarNameCallback(this));
        } else {
            contentLoader.refresh();
        }
    }

    /**
     * Must run after the view fields are bound. The three loaders are created here, so calling
     * showQuestions, showModels, showAffice or handleMessage earlier would dereference null
     * loaders.
     */
    protected void initViews() {
        allButton.setChecked(true);
        progressDialog = new LoadingDialog(getActivity());
        // Only switches to the logged-in header; when logged out, the visibility set in the layout
        // is left as it is.
        if (UserSession.isLoggedIn()) {
            userNameView.setVisibility(View.VISIBLE);
            carModelView.setVisibility(View.VISIBLE);
            nonLoginView.setVisibility(View.GONE);
        }
        // Each RecyclerPresenter is given a listener carrying the container id of its list. The
        // layout manager is set on the RecyclerView the presenter exposes.
        contentLoader = new RecyclerPresenter(new QuestionMainFilterListener(this, activity, R.id.recycler_view_content));
        contentLoader.getRecyclerView().setLayoutManager(new LinearLayoutManager(activity));
        modelLoader = new RecyclerPresenter(new QuestionCountCallback(this, activity, R.id.recycler_view_model_content));
        modelLoader.getRecyclerView().setLayoutManager(new LinearLayoutManager(activity));
        afficeLoader = new RecyclerPresenter(new PartyCountCallback(this, activity, R.id.recycler_view_content_affice));
        afficeLoader.getRecyclerView().setLayoutManager(new LinearLayoutManager(activity));
        questionGroup.setOnCheckedChangeListener(new QuestionTabCheckListener(this));
        loadUserInfo();
    }

    @Override
    public int[] getMessageIds() {
        // handleMessage branches on exactly these four ids.
        return new int[]{HTTP_BRAND_CHOOSE_CHANGE, HTTP_MSG_UPDATE, HTTP_MEMBER_CAR_REFRSH, HTTP_USER_INFO_REFRSH};
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == HTTP_BRAND_CHOOSE_CHANGE) {
            contentLoader.refresh();
        } else if (msg.what == HTTP_MSG_UPDATE) {
            // A login-state change flips the header between the user and logged-out views and
            // reloads user info only after a login.
            if (!UserSession.isLoggedIn()) {
                userNameView.setVisibility(View.GONE);
                carModelView.setVisibility(View.GONE);
                nonLoginView.setVisibility(View.VISIBLE);

            } else {
                userNameView.setVisibility(View.VISIBLE);
                carModelView.setVisibility(View.VISIBLE);
                nonLoginView.setVisibility(View.GONE);
                loadUserInfo();
            }

        } else if (msg.what == HTTP_USER_INFO_REFRSH) {
            // Fresco's memory and disk caches are cleared before reloading, so an avatar changed
            // at the same URL is fetched again rather than served from cache.
            ImagePipeline imagePipeline = Fresco.getImagePipeline();
            imagePipeline.clearMemoryCaches();
            imagePipeline.clearDiskCaches();
            imagePipeline.clearCaches();
            loadUserInfo();
        } else if (msg.what == HTTP_MEMBER_CAR_REFRSH) {
            loadUserInfo();
        }
    }

    protected void askQuestion() {
        if (UserSession.isLoggedIn()) {
            SendQuestionActivity_.createBuilder(this).start();
        } else {
            LoginActivity_.createBuilderFromFragment(this).start();
        }
    }

    protected void editCarInfo() {
        if (UserSession.isLoggedIn()) {
            // Trace for "12:34:56": carId takes ":56" and becomes "56", the remainder "12:34"
            // gives seriesId "34", and modelId becomes "12". The path needs at least two colons;
            // with only one, lastIndexOf on the remainder returns -1 and substring throws.
            String modelId = null, seriesId = null, carId = null;
            if (!StringUtils.isEmpty(carInfoPath)) {
                // split carInfoPath at its last two ':' separators
                carId = carInfoPath.substring(carInfoPath.lastIndexOf(":"), carInfoPath.length());
                carId = carId.replace(":", "");
                modelId = carInfoPath.substring(0, carInfoPath.lastIndexOf(":"));
                seriesId = modelId.substring(modelId.lastIndexOf(":"), modelId.length());
                seriesId = seriesId.replace(":", "");

                modelId = modelId.substring(0, modelId.lastIndexOf(":"));
                modelId = modelId.replace(":", "");
            }
            // When carInfoPath is empty, all three ids are passed as null.
            EditCarInfoActivity_.newBuilder(getActivity()).model(modelId).mBrand(seriesId).mSubModel(carId).start();
        } else {
            LoginActivity_.createBuilderFromFragment(this).start();
        }
    }
}
