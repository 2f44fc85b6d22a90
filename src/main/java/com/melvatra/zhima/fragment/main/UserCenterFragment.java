/*
 * User-center screen whose view fields are assigned by UserCenterFragment_ once its layout exists.
 * Whenever the fragment is on screen (onResume while not hidden, or onHiddenChanged to shown), it
 * sends three requests, for the member center, member info and sign-in state, and hands this
 * fragment to each callback; signIn sends a fourth. The open methods start other activities, and
 * openUserInfo, openEditCar, openEditUserBase, openMyQA and openMyCollect first check
 * UserSession.isLoggedIn() and send a logged-out user to LoginActivity_ instead.
 */
package com.melvatra.zhima.fragment.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvatra.zhima.activity.login.LoginActivity_;
import com.melvatra.zhima.activity.main.EditCarInfoActivity_;
import com.melvatra.zhima.activity.main.EditUserBaseActivity_;
import com.melvatra.zhima.activity.main.IntegralActivity_;
import com.melvatra.zhima.activity.main.MyCommentActivity_;
import com.melvatra.zhima.activity.main.MyOrderActivity_;
import com.melvatra.zhima.activity.main.MyQAActivity_;
import com.melvatra.zhima.activity.notes.NotesActivity_;
import com.melvatra.zhima.activity.settings.SettingsActivity_;
import com.melvatra.zhima.activity.shop.MyCollectActivity_;
import com.melvatra.zhima.fragment.BaseFragment;
import com.melvatra.zhima.util.Logger;
import com.melvatra.zhima.util.ShareUtils;
import com.melvatra.zhima.util.StringUtils;
import com.melvatra.zhima.util.UserSession;
import com.melvatra.zhima.widget.LoadingDialog;
import com.facebook.drawee.view.SimpleDraweeView;

public class UserCenterFragment extends BaseFragment {
    TextView nameView;

    SimpleDraweeView avatarView;

    FrameLayout messageCenterLayout;
    TextView messageCountView;

    TextView pointsView;

    TextView levelView;

    TextView integralView;

    TextView carNameView;

    ImageView sexIconView;

    TextView signView;

    /**
     * Created in initLoadingDialog, which UserCenterFragment_ calls after it has bound the views.
     */
    LoadingDialog loadingDialog;

    protected void initLoadingDialog() {
        loadingDialog = new LoadingDialog(getActivity());
    }

    protected void openUserInfo(){
        if(UserSession.isLoggedIn()){
            EditUserBaseActivity_.newBuilder(getActivity()).start();
        } else {
            LoginActivity_
                    .createBuilder(getActivity())
                    .start();
        }
    }


    protected void openIntegral(){

        Logger.logDebug("UserCenter", (Object) "Integer");
        IntegralActivity_
                .newIntentBuilder(getActivity())
                .start();
    }





    /**
     * openSettings forwards these two values, as mobile and member name, and only when both are
     * non-empty.
     */
    String settingsTitle;
    String settingsValue;

    /**
     * Colon-separated car text that openEditCar splits into brand, series and model.
     */
    String carInfo;

    protected void openEditCar(){
        if (UserSession.isLoggedIn()){
            String car_brand = null;
            String car_series = null;
            String car_model = null;
            // An empty carInfo leaves all three null. "A:B:C" gives brand A, series B and model C.
            // split drops trailing empty parts, so "A:B:" yields only brand A and series B. Four
            // or more parts match no branch and leave all three null.
            if(!StringUtils.isEmpty(carInfo)){
                String[] ss = carInfo.split(":");

               if(ss.length == 1){
                    car_brand = ss[0];
                }else if(ss.length == 2){
                    car_brand = ss[0];
                    car_series = ss[1];
                }else if(ss.length == 3){
                    car_brand = ss[0];
                    car_series = ss[1];
                    car_model = ss[2];
                }
            }
        // The series goes to the builder's model() setter and the model part to mSubModel().
        EditCarInfoActivity_
        .newBuilder(getActivity())
            .mBrand(car_brand)
            .model(car_series)
            .mSubModel(car_model)
            .start();
        }else{
            LoginActivity_
                    .createBuilder(getActivity())
                    .start();
        }

    }

    protected void openEditUserBase(){
        if(UserSession.isLoggedIn()){
            EditUserBaseActivity_
                    .newBuilder(getActivity())
                    .start();
        } else {
            LoginActivity_
                    .createBuilder(getActivity())
                    .start();
        }

    }

    protected void openMyQA(){
        if(UserSession.isLoggedIn()){
            MyQAActivity_
                    .newIntentBuilder(getActivity())
                    .start();

        } else {
            LoginActivity_
                    .createBuilder(getActivity())
                    .start();
        }

    }

    protected void openMyCollect(){
        if(UserSession.isLoggedIn()){
            MyCollectActivity_
                    .builderForContext(getActivity())
                    .start();

        } else {
            LoginActivity_
                    .createBuilder(getActivity())
                    .start();
        }

    }

    /**
     * Like openIntegral, openNotes and openMyComments, this starts its activity without a login
     * check.
     */
    protected void openMyOrder(){
            MyOrderActivity_
                    .newIntentBuilder(getActivity())
                    .start();

    }

//    这里将会进入到当前用户的笔记列表
    protected void openNotes(){
        // Notes open for the session's user id, with setFromQuestionDetail(false) marking that the
        // call does not come from a question detail.
        NotesActivity_
                .intentFor(this)
                .setUserId(UserSession.getUserId())
                .setFromQuestionDetail(false)
                .start();
    }

    protected void openMyComments(){
        MyCommentActivity_
                .newIntentBuilder(getActivity())
                .start();
    }

    /**
     * A fragment switched with hide and show gets onHiddenChanged instead of onResume, so the
     * refresh here runs each time it is shown again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            fetchMemberCenter();
            fetchMemberInfo(false);
            fetchSignInState();
        }
    }

    @Override
    public void onResume() {

        super.onResume();
        // While hidden, no requests are sent; onHiddenChanged runs the refresh once the fragment
        // is shown.
        if (!isHidden()) {
            fetchMemberCenter();
            fetchMemberInfo(false);
            fetchSignInState();
        }
    }

    protected void openSettings(){

        // Nothing happens until both settings values are non-empty.
        if(!StringUtils.isEmpty(settingsTitle) && !StringUtils.isEmpty(settingsValue)){
            SettingsActivity_
                    .builder(activity)
                    .withMobile(settingsTitle)
                    .withMemberName(settingsValue)
                    .start();
        }
    }

    protected void shareApp(){
        ShareUtils.shareApp(getContext());
    }

    /**
     * 99 and above shows "99"; 1 to 98 shows the string as given, so "07" stays "07"; zero or less
     * hides and clears the badge. A null or non-numeric string makes parseInt throw, and the empty
     * catch leaves the badge unchanged.
     */
    void setMessageCount(String messageCount){
       try {
           int count = Integer.parseInt(messageCount);
           if(count >= 99){
               messageCountView.setVisibility(View.VISIBLE);
               messageCountView.setText("99");
           }else {
               if(count > 0){
                   messageCountView.setVisibility(View.VISIBLE);
                   messageCountView.setText(messageCount);
               }else{
                   messageCountView.setVisibility(View.GONE);
                   messageCountView.setText("");
               }
           }
       }catch (Exception e){

       }
    }

    private void fetchMemberCenter(){
        getRequest().url("https://api.autoforum.example/AppService/Customer/memberCenter.html").execute(new UserCenterInfoCallback(UserCenterFragment.this));
    }

    private void fetchSignInState(){
        getRequest().url("https://api.autoforum.example/AppService/Customer/getSignInState").execute(new SignInCallback(UserCenterFragment.this));
    }

    /**
     * isSign is only passed on to UserPointsCallback; the refreshes on becoming visible pass
     * false.
     */
    public void fetchMemberInfo(boolean isSign){
        getRequest().url("https://api.autoforum.example/AppService/Customer/getMemberInfo.html").execute(new UserPointsCallback(UserCenterFragment.this, isSign));
    }

    protected void signIn(){
        Logger.logDebug("UserCenter", (Object) "sign");
        // The response goes to PointsExchangeCallback; this method changes no view itself.
        getRequest().url("https://api.autoforum.example/AppService/Customer/signIn.html").execute(new PointsExchangeCallback(UserCenterFragment.this));
    }
}
