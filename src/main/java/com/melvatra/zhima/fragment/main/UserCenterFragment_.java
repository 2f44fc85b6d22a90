/*
 * Subclass that inflates layout_user_center and binds it to UserCenterFragment's fields. onCreate
 * registers this fragment with its own OnViewChangedNotifier, and onCreateView keeps the root
 * view. onViewCreated then fires the notifier, whose onViewChanged call looks up ten views,
 * attaches up to twelve click listeners and creates the loading dialog. findViewById searches only
 * the kept root, so lookups work from onCreateView until onDestroyView clears it.
 */
package com.melvatra.zhima.fragment.main;

import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.HasViews;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvatra.zhima.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class UserCenterFragment_ extends UserCenterFragment implements HasViews, OnViewChangedListener {


    /**
     * Set in onCreateView and cleared in onDestroyView; findViewById depends on it.
     */
    private View rootView;

    /**
     * This fragment registers as the notifier's listener during onCreate, and the notifier fires
     * in onViewCreated.
     */
    private final OnViewChangedNotifier viewInjectionHelper = new OnViewChangedNotifier();

    public static UserCenterFragmentBuilder builder() {
        return new UserCenterFragmentBuilder();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // A missing id leaves the matching field null; only the click wiring below checks for
        // that.
        this.levelView = (TextView) finder.findViewById(R.id.user_center_level);
        this.avatarView = (SimpleDraweeView) finder.findViewById(R.id.user_center_avatar);
        this.nameView = (TextView) finder.findViewById(R.id.tv_user_center_name);
        this.sexIconView = (ImageView) finder.findViewById(R.id.img_sex_icon);
        this.carNameView = (TextView) finder.findViewById(R.id.tv_car_name);
        this.messageCenterLayout = (FrameLayout) finder.findViewById(R.id.rl_message_center);
        this.pointsView = (TextView) finder.findViewById(R.id.move_points);
        this.integralView = (TextView) finder.findViewById(R.id.integer_textview);
        this.messageCountView = (TextView) finder.findViewById(R.id.tv_message_all);
        this.signView = (TextView) finder.findViewById(R.id.sige_text);
        {
            // Each listener is built with this fragment, and a view absent from the layout is
            // skipped, so it gets no click handling.
            View view = finder.findViewById(R.id.ll_edit_my_car);
            if (view != null) {
                view.setOnClickListener(new UserCenterHeaderClickListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.notes);
            if (view != null) {
                view.setOnClickListener(new UserCenterMessageClickListener(this));
            }
        }
        {
            // nameView and avatarView reuse the fields looked up above instead of a second lookup.
            if (this.nameView != null) {
                this.nameView.setOnClickListener(new UserCenterRefreshClickListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.ll_my_collect);
            if (view != null) {
                view.setOnClickListener(new UserCenterAvatarClickListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.ll_share_view);
            if (view != null) {
                view.setOnClickListener(new UserCenterWalletClickListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.settings);
            if (view != null) {
                view.setOnClickListener(new UserCenterOrderClickListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.ll_my_qa);
            if (view != null) {
                view.setOnClickListener(new UserCenterProfileClickListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.ll_my_subscribe);
            if (view != null) {
                view.setOnClickListener(new UserCenterPointsClickListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.sign_rl);
            if (view != null) {
                view.setOnClickListener(new UserCenterCarClickListener(this));
            }
        }
        {
            if (this.avatarView != null) {
                this.avatarView.setOnClickListener(new UserCenterSignClickListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.integer_rl);
            if (view != null) {
                view.setOnClickListener(new UserCenterLoginClickListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.ll_my_evaluate);
            if (view != null) {
                view.setOnClickListener(new UserCenterSettingsClickListener(this));
            }
        }
        {
            // Runs after the views are bound.
            initLoadingDialog();
        }
    }

    @Override
    public View findViewById(int id) {
        // Returns null before onCreateView and after onDestroyView.
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerOnViewChangedListener adds to whichever notifier is current, so this fragment's
        // notifier is swapped in around injection and super.onCreate, then the previous one is
        // restored.
        OnViewChangedNotifier previousViewHelper = OnViewChangedNotifier.replaceNotifier(viewInjectionHelper);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewHelper);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Inflating with attachToRoot false is what onCreateView requires; the container still
        // supplies layout parameters.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.layout_user_center, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Dropping the reference lets the old view hierarchy be released while the fragment
        // instance lives on.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens after super.onViewCreated, so the fields are set by the time onResume
        // runs.
        viewInjectionHelper.notifyViewChanged((HasViews) this);
    }

    private void injectDependencies(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    }
}
