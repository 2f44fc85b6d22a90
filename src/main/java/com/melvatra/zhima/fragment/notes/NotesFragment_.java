/*
 * Wires NotesFragment into its layout. onCreate registers the fragment for view notifications and
 * reads memberId from the arguments. onCreateView inflates fragment_notes, and onViewCreated
 * triggers onViewChanged, which binds the add button and click listeners and then calls initView.
 * rootView holds the inflated layout from onCreateView until onDestroyView and backs findViewById.
 */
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

    /**
     * Entry point for creating this fragment with arguments.
     */
    public static NotesFragmentBuilder builder()
    {
        return new NotesFragmentBuilder();
    }

    private void init_(Bundle savedInstanceState)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        initArguments();
    }

    private void initArguments()
    {
        Bundle args = getArguments();
        // memberId stays null when no argument was given, so initView never makes the add button
        // visible.
        if (args != null && args.containsKey("memberId"))
            memberId = args.getString("memberId");
    }

    @Override
    public void onViewChanged(HasViews hasViews)
    {
        // Bound before initView runs, because initView may change its visibility.
        addNewButton = (FrameLayout)hasViews.findViewById(R.id.btn_add_new);
        View view = hasViews.findViewById(R.id.btn_project);
        // Each listener is attached only if the layout contains that view.
        if (view != null)
            view.setOnClickListener(new ProjectClickListener(this));
        view = hasViews.findViewById(R.id.btn_start_time);
        if (view != null)
            view.setOnClickListener(new StartTimeClickListener(this));
        view = hasViews.findViewById(R.id.btn_end_time);
        if (view != null)
            view.setOnClickListener(new EndTimeClickListener(this));
        view = hasViews.findViewById(R.id.add_notes);
        if (view != null)
            view.setOnClickListener(new AddNotesClickListener(this));
        // Runs last, so addNewButton and all listeners are in place before the first load starts.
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
        // This fragment's notifier is swapped in only around init_, so the registration there goes
        // to it, and the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Inflates without attaching to the container, because the framework adds the returned
        // view itself.
        if (rootView == null)
            rootView = inflater.inflate(R.layout.fragment_notes, container, false);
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
        // Fires onViewChanged once the view hierarchy exists.
        onViewChangedNotifier_.notifyViewChanged(this);
    }
}
