/*
 * Binds RegistFragment to its layout: onCreate reads the isRegist argument and registers for view
 * changes, onCreateView inflates the registration layout, and onViewChanged assigns the seven
 * views, wires the send-code and submit listeners, then calls setupViews.
 */
package com.melvatra.zhima.fragment.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.melvatra.zhima.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RegistFragment_
    extends RegistFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;
    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

    public static RegistFragmentBuilder newBuilder() {
        return new RegistFragmentBuilder();
    }

    private void injectBinder(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Arguments are read in onCreate before any view exists, so isRegist is set before
        // setupViews checks it.
        readArguments();
    }

    private void readArguments() {
        Bundle args = getArguments();
        // With no arguments or no "isRegist" key, isRegist keeps its default of false, which is
        // reset mode.
        if (args!= null) {
            if (args.containsKey("isRegist")) {
                isRegist = args.getBoolean("isRegist");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The instance notifier is made current only while registering, so this fragment listens
        // on its own notifier; the previous one is then restored.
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
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The registration layout is inflated only when the superclass supplies no view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_regist, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared so that findViewById returns null until the view is created again.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        sendCodeButton = ((Button) finder.findViewById(R.id.btn_reg_user_get_confirm_code));
        // clearButton is looked up here, but this method attaches no listener to it.
        clearButton = ((ImageView) finder.findViewById(R.id.img_reg_user_del));
        submitButton = ((Button) finder.findViewById(R.id.btn_reg_confirm));
        mobileInput = ((EditText) finder.findViewById(R.id.et_reg_user_input));
        codeInput = ((EditText) finder.findViewById(R.id.et_reg_user_confirm_code));
        passwordInput = ((EditText) finder.findViewById(R.id.et_reg_user_pwd_input));
        confirmPasswordInput = ((EditText) finder.findViewById(R.id.et_reg_user_pwd_confirm));
        {
            View view = finder.findViewById(R.id.btn_reg_user_get_confirm_code);
            if (view!= null) {
                view.setOnClickListener(new SendCodeButtonListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.btn_reg_confirm);
            if (view!= null) {
                view.setOnClickListener(new SubmitButtonListener(this));
            }
        }
        // setupViews runs after all fields are assigned, since initWidgets uses mobileInput.
        setupViews();
    }

    /**
     * Searches the inflated layout; onViewChanged receives this fragment as its finder.
     */
    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

}
