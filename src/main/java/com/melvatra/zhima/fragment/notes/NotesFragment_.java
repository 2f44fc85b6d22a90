package com.melvatra.zhima.fragment.notes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melvatra.zhima.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NotesFragment_ extends NotesFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View rootView;

    public static NotesFragmentBuilder builder()
    {
        return new NotesFragmentBuilder();
    }

    private void init_(Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        initArguments();
    }

    private void initArguments()
    {
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("memberId"))
            memberId = bundle.getString("memberId");
    }

    @Override
    public void onViewChanged(HasViews hasviews)
    {
        addNewButton = (FrameLayout)hasviews.findViewById(R.id.btn_add_new);
        View view = hasviews.findViewById(R.id.btn_project);
        if (view != null)
            view.setOnClickListener(new ProjectClickListener(this));
        view = hasviews.findViewById(R.id.btn_start_time);
        if (view != null)
            view.setOnClickListener(new StartTimeClickListener(this));
        view = hasviews.findViewById(R.id.btn_end_time);
        if (view != null)
            view.setOnClickListener(new EndTimeClickListener(this));
        view = hasviews.findViewById(R.id.add_notes);
        if (view != null)
            view.setOnClickListener(new AddNotesClickListener(this));
        initView();
    }

    @Override
    public View findViewById(int i)
    {
        return rootView != null ? rootView.findViewById(i) : null;
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        OnViewChangedNotifier onviewchangednotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(onviewchangednotifier);
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        rootView = super.onCreateView(layoutinflater, viewgroup, bundle);
        if (rootView == null)
            rootView = layoutinflater.inflate(R.layout.fragment_notes, viewgroup, false);
        return rootView;
    }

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
        onViewChangedNotifier_.notifyViewChanged(this);
    }
}
