/*
 * Concrete MyCarQuestionFragment that reads the userId argument and wires the lifecycle. onCreate
 * registers this fragment as the view-change listener on its own notifier, and onCreateView falls
 * back to the default content layout. The notification sent from onViewCreated calls setupContent,
 * which starts the first load. Arguments are read in onCreate, before any view exists, so userId
 * is set by the time loadQuestions runs.
 */
package com.melvatra.zhima.fragment.userpage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvatra.zhima.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyCarQuestionFragment_
        extends MyCarQuestionFragment
        implements

        HasViews, OnViewChangedListener {

    private View view;

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    /**
     * 开始构造Fragment.
     */
    public static MyCarQuestionFragmentBuilder newBuilder() {
        return new MyCarQuestionFragmentBuilder();
    }

    /**
     * A null Bundle or a missing key leaves userId as it was, which is null on a fresh instance.
     */
    private void readBundleArguments() {
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("userId")) {
                this.userId = args.getString("userId");
            }
        }
    }

    private void injectFields(Bundle savedInstanceState) {
        readBundleArguments();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // injector must be the current notifier while injectFields registers this listener;
        // restoring the previous notifier after super.onCreate keeps the registration confined to
        // this fragment.
        OnViewChangedNotifier previousInjectorContext = OnViewChangedNotifier.replaceNotifier(injector);

        injectFields(savedInstanceState);

        super.onCreate(savedInstanceState);

        OnViewChangedNotifier.replaceNotifier(previousInjectorContext);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = super.onCreateView(inflater, container, savedInstanceState);

        if (view == null) {
            view = inflater.inflate(R.layout.fragment_default_content, container, false);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        view = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        injector.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews view) {
        setupContent();
    }

    /**
     * Like Activity.findViewById, it will be null if the view is not found.
     */
    @Override
    public View findViewById(int id) {
        return (view == null) ? null : view.findViewById(id);
    }

}
