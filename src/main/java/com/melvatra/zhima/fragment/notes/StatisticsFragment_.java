package com.melvatra.zhima.fragment.notes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvatra.zhima.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class StatisticsFragment_ extends StatisticsFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View rootView;

    public static StatisticsFragmentBuilder builder()
    {
        return new StatisticsFragmentBuilder();
    }

    private void init_(Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews hasviews)
    {
        View view = hasviews.findViewById(R.id.tv_search_cheap_server);
        if (view != null)
            view.setOnClickListener(new SearchClickListener(this));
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
            rootView = layoutinflater.inflate(R.layout.fragment_notes_statistics, viewgroup, false);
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
