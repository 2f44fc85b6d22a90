/*
 * Wires StatisticsFragment into its layout. onCreate registers the fragment for view
 * notifications, and onCreateView inflates fragment_notes_statistics. onViewCreated triggers
 * onViewChanged, which attaches the search listener and then calls initView. rootView holds the
 * inflated layout until onDestroyView and backs findViewById.
 */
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

    private void init_(Bundle savedInstanceState)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews)
    {
        // The listener is attached only if the layout contains this view.
        View view = hasViews.findViewById(R.id.tv_search_cheap_server);
        if (view != null)
            view.setOnClickListener(new SearchClickListener(this));
        // Runs after the listener is attached; it sets up the list and starts the first load.
        initView();
    }

    @Override
    public View findViewById(int id)
    {
        // Returns null once onDestroyView has cleared rootView.
        return rootView != null ? rootView.findViewById(id) : null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // This fragment's notifier is swapped in only around init_, so its registration lands
        // there, and the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Inflates without attaching to the container; the framework adds the returned view.
        if (rootView == null)
            rootView = inflater.inflate(R.layout.fragment_notes_statistics, container, false);
        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }
}
