/*
 * Extends QuestionMainFragment with the same AndroidAnnotations lifecycle as the home fragment.
 * The notifier is swapped in during onCreate, the fragment_question_main layout is inflated unless
 * the superclass supplies a view, and the notifier fires in onViewCreated. onViewChanged binds the
 * header and list containers, attaches the two click listeners and then calls initViews, which
 * builds the RecyclerPresenters from those container ids. findViewById searches only the current
 * rootView, which is null before the view is created and after it is destroyed.
 */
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

public final class QuestionMainFragment_ extends QuestionMainFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();
    private View rootView;

    private void injectDependencies(Bundle savedInstanceState)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public static QuestionMainFragmentBuilder builder()
    {
        return new QuestionMainFragmentBuilder();
    }

    @Override
    public void onViewChanged(HasViews hasViews)
    {
        // These containers use the same ids that initViews gives to the three RecyclerPresenters.
        modelLayout = (LinearLayout)hasViews.findViewById(R.id.recycler_view_model_content);
        avatarView = (SimpleDraweeView)hasViews.findViewById(R.id.img_user_avatar);
        nonLoginView = (TextView)hasViews.findViewById(R.id.tv_non_login);
        afficeLayout = (LinearLayout)hasViews.findViewById(R.id.recycler_view_content_affice);
        carModelView = (TextView)hasViews.findViewById(R.id.tv_car_model);
        questionGroup = (RadioGroup)hasViews.findViewById(R.id.rg_question);
        userNameView = (TextView)hasViews.findViewById(R.id.tv_user_name);
        allButton = (RadioButton)hasViews.findViewById(R.id.rb_question_all);
        contentLayout = (LinearLayout)hasViews.findViewById(R.id.recycler_view_content);
        askLevelView = (TextView)hasViews.findViewById(R.id.ask_level);
        // Listeners are attached only when their view exists; each is constructed with this
        // fragment.
        View editQuestionView = hasViews.findViewById(R.id.img_edit_question);
        if(editQuestionView != null)
            editQuestionView.setOnClickListener(new QuestionMainRefreshClickListener(this));
        View userMainWindowView = hasViews.findViewById(R.id.rl_user_main_window);
        if(userMainWindowView != null)
            userMainWindowView.setOnClickListener(new QuestionMainAddClickListener(this));
        // Last step, so that initViews finds allButton, questionGroup and the header views already
        // assigned.
        initViews();
    }

    @Override
    public View findViewById(int id)
    {
        // Outside the window between onCreateView and onDestroyView, every lookup yields null.
        if(rootView == null)
            return null;
        else
            return rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Registration happens while this instance's notifier is current, and the previous
        // notifier is restored right after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The layout is inflated only if the superclass returned no view; the result is kept for
        // findViewById.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if(rootView == null)
            rootView = inflater.inflate(R.layout.fragment_question_main, container, false);
        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        // Dropped before super so that no lookup reaches the old views during teardown.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged once the view exists, using this fragment as the HasViews source.
        onViewChangedNotifier.notifyViewChanged(this);
    }
}
