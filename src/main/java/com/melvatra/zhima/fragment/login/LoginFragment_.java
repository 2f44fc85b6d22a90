/*
 * Binds LoginFragment to its layout: onCreateView inflates the login layout, and onViewCreated
 * triggers onViewChanged, which looks up the two inputs, wires the three click listeners and then
 * calls initViews.
 */
package com.melvatra.zhima.fragment.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvatra.zhima.R;
import com.melvatra.zhima.widget.LoginInputView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LoginFragment_
    extends LoginFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;
    /**
     * Per-instance notifier that holds this fragment as its view-change listener.
     */
    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

    public static LoginFragmentBuilder newBuilder() {
        return new LoginFragmentBuilder();
    }

    private void injectBinder(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerOnViewChangedListener adds to whichever notifier is current, so this one is
        // swapped in for the registration and the previous one is restored afterwards.
        OnViewChangedNotifier oldBinder = OnViewChangedNotifier.replaceNotifier(viewBinder);
        injectBinder(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(oldBinder);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewBinder.notifyViewChanged(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A layout from the superclass wins; the login layout is inflated only when the superclass
        // returns null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_login, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Clearing rootView makes findViewById return null until a new view is created.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        accountInput = ((LoginInputView) finder.findViewById(R.id.login_input_account));
        passwordInput = ((LoginInputView) finder.findViewById(R.id.login_input_password));
        {
            // Each listener is attached only if its view exists in the layout, so a missing id is
            // skipped rather than throwing.
            View view = finder.findViewById(R.id.login_forget_password);
            if (view!= null) {
                view.setOnClickListener(new ForgetPasswordListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.btn_login);
            if (view!= null) {
                view.setOnClickListener(new LoginButtonListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.login_register_account);
            if (view!= null) {
                view.setOnClickListener(new RegisterButtonListener(this));
            }
        }
        // initViews runs last because it uses accountInput and passwordInput, which are assigned
        // above.
        initViews();
    }

    /**
     * Lookups go through rootView, so onViewChanged, given this fragment as finder, searches the
     * inflated layout.
     */
    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

}
