/*
 * Drives both registration and password reset on one screen, chosen by isRegist. Sending a code
 * validates the mobile field, checks its status on the server, then requests an SMS and starts the
 * countdown. Submitting validates the fields and passwords, verifies the code, then posts either
 * register or reset. Each request's callback calls the next step, and the callbacks and
 * CountdownTask read this fragment's views, dialog, handler and countdown state directly.
 */
package com.melvatra.zhima.fragment.login;

import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.melvatra.zhima.fragment.BaseFragment;
import com.melvatra.zhima.util.StringUtils;
import com.melvatra.zhima.util.ToastUtil;
import com.melvatra.zhima.widget.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

public class RegistFragment extends BaseFragment {
    Button sendCodeButton;

    ImageView clearButton;

    Button submitButton;

    EditText mobileInput;

    EditText codeInput;

    EditText passwordInput;

    EditText confirmPasswordInput;

    boolean isRegist;//是否是注册

    LoadingDialog loadingDialog;
    /**
     * Seconds shown on the send-code button; CountdownTask decrements it and resets it to 60 once
     * it goes below zero.
     */
    int countdownSeconds = 60;
    /**
     * Bound to the Looper of the thread that constructs the fragment; CountdownTask posts itself
     * here every second.
     */
    Handler handler = new Handler();
    Runnable countdownTask = new CountdownTask(this);

    /**
     * Empty text focuses the field and shows msg as its error; returning false lets callers stop.
     */
    private boolean validateField(EditText field, String msg) {
        boolean success = true;
        if (StringUtils.isEmpty(field.getText().toString())) {
            field.requestFocus();
            field.setError(msg);
            success = false;
        }
        return success;
    }

    /**
     * 初始化加载框，并监听手机号输入框内容的改变
     */
    private void initWidgets() {
        loadingDialog = new LoadingDialog(getActivity());
        mobileInput.addTextChangedListener(new MobileTextWatcher(this));
    }

    /**
     * 检查两次密码是否相同,长度是否正确
     */
    private boolean checkPasswords() {
        boolean isEqual = false;
        // Equality is checked first, so a mismatch is reported even when both entries are short;
        // only a minimum of 6 characters is enforced, so "abc12" typed twice is rejected for
        // length.
        if (passwordInput.getText().toString()
                .equals(confirmPasswordInput.getText().toString())) {
            if (passwordInput.getText().length() >= 6
                    && confirmPasswordInput.getText().length() >= 6) {
                isEqual = true;
            } else {
                ToastUtil.show("请输入6-16位密码");
            }
        } else {
            ToastUtil.show("两次输入的密码不一致！");
        }
        return isEqual;
    }

    /**
     * 检查手机号是否已经注册过
     */
    private void checkMobile() {
        getRequest()
                .url("http://api.appserver.example/AppService/Customer/checkMobileIsReg.html")
                .param("mobile", mobileInput.getText().toString())
                .execute(new CheckMobileCallback(this));
    }

    /**
     * 验证码是否正确
     */
    private void verifyCode() {
        getRequest()
                .url("http://api.appserver.example/AppService/Customer/validateSmsCode.html")
                .param("mobile", mobileInput.getText().toString())
                .param("code", codeInput.getText().toString())
                .execute(new ValidateCodeCallback(this));
    }

    /**
     * Package-private so that CheckMobileCallback can call it once the number's status fits the
     * mode.
     */
    final void sendSmsCode() {
        getRequest()
                .url("http://api.appserver.example/AppService/Customer/getSmsCode.html")
                .param("mobile", mobileInput.getText().toString())
                .execute(new SmsCodeCallback(this));
    }

    /**
     * Called by ValidateCodeCallback; isRegist picks the register or reset endpoint, and both
     * receive the same mobile and password parameters.
     */
    final void submitRegistration() {
        Map<String, String> params = new HashMap<>();
        params.put("passwd", passwordInput.getText().toString());
        params.put("mobile", mobileInput.getText().toString());
        getRequest()
                .url(isRegist ? "http://api.appserver.example/AppService/Customer/popularRegister.html"
                        : "http://api.appserver.example/AppService/Customer/findBackPwd.html")
                .params(params)
                .execute(new RegisterCallback(this));
    }

    protected void setupViews() {
        // Only reset mode relabels the submit button; register mode keeps the layout's text.
        if (!isRegist) {
            submitButton.setText("完成");
        }
        initWidgets();
    }

    protected void onSendCodeClick() {
        if (validateField(mobileInput, "请输入手机号")) {
            checkMobile();
        }
    }

    protected void onSubmitClick() {
        // The && chain stops at the first failure, so only one error is shown per tap.
        if (validateField(mobileInput, "请输入手机号") && validateField(passwordInput, "请输入密码") && checkPasswords()) {
            verifyCode();
        }
    }
}
