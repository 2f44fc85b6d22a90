package com.melvatra.zhima.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import com.melvatra.zhima.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Generated view binding for QuestionMainFragment. It inflates fragment_question_main and calls
 * initViews() after binding.
 */
public final class QuestionMainFragment_ extends QuestionMainFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();
    private View rootView;

    private void injectDependencies(Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public static QuestionMainFragmentBuilder builder()
    {
        return new QuestionMainFragmentBuilder();
    }

    /**
     * initViews() runs last because it dereferences allButton, questionGroup and the login views
     * bound above.
     */
    @Override
    public void onViewChanged(HasViews viewfinder)
    {
        modelLayout = (LinearLayout)viewfinder.findViewById(R.id.recycler_view_model_content);
        avatarView = (SimpleDraweeView)viewfinder.findViewById(R.id.img_user_avatar);
        nonLoginView = (TextView)viewfinder.findViewById(R.id.tv_non_login);
        afficeLayout = (LinearLayout)viewfinder.findViewById(R.id.recycler_view_content_affice);
        carModelView = (TextView)viewfinder.findViewById(R.id.tv_car_model);
        questionGroup = (RadioGroup)viewfinder.findViewById(R.id.rg_question);
        userNameView = (TextView)viewfinder.findViewById(R.id.tv_user_name);
        allButton = (RadioButton)viewfinder.findViewById(R.id.rb_question_all);
        contentLayout = (LinearLayout)viewfinder.findViewById(R.id.recycler_view_content);
        askLevelView = (TextView)viewfinder.findViewById(R.id.ask_level);
        View view = viewfinder.findViewById(R.id.img_edit_question);
        if(view != null)
            view.setOnClickListener(new QuestionMainRefreshClickListener(this));
        View view1 = viewfinder.findViewById(R.id.rl_user_main_window);
        if(view1 != null)
            view1.setOnClickListener(new QuestionMainAddClickListener(this));
        initViews();
    }

    /**
     * Returns null while no view exists, so binding null-checks each optional view.
     */
    @Override
    public View findViewById(int i)
    {
        if(rootView == null)
            return null;
        else
            return rootView.findViewById(i);
    }

    /**
     * This fragment's notifier is active only during registration; the previous one is restored
     * afterwards.
     */
    @Override
    public void onCreate(Bundle bundle)
    {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        injectDependencies(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        rootView = super.onCreateView(layoutinflater, viewgroup, bundle);
        if(rootView == null)
            rootView = layoutinflater.inflate(R.layout.fragment_question_main, viewgroup, false);
        return rootView;
    }

    /**
     * rootView is cleared before super so later lookups return null.
     */
    @Override
    public void onDestroyView()
    {
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        onViewChangedNotifier.notifyViewChanged(this);
    }
}
