/*
 * Second step of changing the mobile: it takes a new number, gets an SMS code for it, validates
 * the code and submits the change. Asking for a code first checks that the typed number is valid,
 * then asks the server whether it is registered, with UpdateMobile2BindCallback receiving that
 * number. requestSmsCode disables the button, starts the 60-second countdown on handler and
 * requests the code. validateCode stores the number in verifiedMobile before sending, and
 * changeMobile submits it together with the old number held in mobile.
 */
package com.melvatra.zhima.activity.settings;

import android.widget.EditText;
import android.widget.TextView;

import com.melvatra.zhima.activity.BaseActivity;
import com.melvatra.zhima.http.HttpRequest;
import com.melvatra.zhima.util.StringUtils;
import com.melvatra.zhima.util.ToastUtil;
import com.melvatra.zhima.util.UserSession;

public class UpdateMobile2Activity extends BaseActivity {

	protected EditText mobileEdit;
	protected TextView getCodeButton;
	protected EditText codeEdit;
	protected TextView updateButton;
	protected String mobile;
	/**
	 * Set only by validateCode, so it stays null until a code has been sent for validation.
	 */
	private String verifiedMobile;

	int countdown;
	UpdateMobile2CountdownHandler handler;
	UpdateMobile2CountdownTask countdownTask;

	private void checkMobileRegistered(String mobile) {
		// The number also goes to the callback, so the response is handled for the same number
		// that was checked.
		new HttpRequest()
				.url("https://api.service.example/AppService/Customer/checkMobileIsReg.html")
				.param("mobile", mobile)
				.execute(new UpdateMobile2BindCallback(this, mobile));
	}

	/**
	 * Takes the number as an argument, so the code goes to whatever number the caller passes, not
	 * to the stored mobile.
	 */
	void requestSmsCode(String mobile) {
		getCodeButton.setEnabled(false);
		countdown = 60;
		// The countdown is posted before the request, so the button stays disabled whatever the
		// response.
		handler.post(countdownTask);
		new HttpRequest()
				.url("https://api.service.example/AppService/Customer/getSmsCode.html")
				.param("mobile", mobile)
				.execute(new UpdateMobile2CodeSentCallback(this));
	}

	void changeMobile() {
		String memberId = UserSession.getUserId();
		// Without a logged-in user id, nothing is sent.
		if (StringUtils.isEmpty(memberId)) {
			return;
		}
		// The new number is the one that was sent with the code for validation, so a later edit of
		// the field does not change what is submitted.
		String newMobile = verifiedMobile;

		new HttpRequest()
				.url("https://api.service.example/AppService/Customer/changeMobile.html")
				.param("memberId", memberId).param("oldMobile", mobile)
				.param("newMobile", newMobile)
				.execute(new UpdateMobile2SuccessCallback(this));
	}

	final boolean isFormValid() {
		String newMobile = mobileEdit.getText().toString().trim();
		String codeText = codeEdit.getText().toString().trim();
		// Needs a valid new number and a six-character code; a valid number with code "1234" is
		// still invalid.
		return StringUtils.isValidMobile(newMobile)
				&& !StringUtils.isEmpty(codeText) && codeText.length() == 6;
	}

	protected void setupViews() {
		// Both are created here, so requestSmsCode can only work after setupViews has run.
		handler = new UpdateMobile2CountdownHandler(this);
		countdownTask = new UpdateMobile2CountdownTask(this);
		codeEdit.addTextChangedListener(new UpdateMobile2TextWatcher(this));
	}

	protected void onGetCodeClicked() {
		String newMobile = mobileEdit.getText().toString().trim();
		// An invalid number only shows a toast; no request is made and the button stays enabled.
		if (!StringUtils.isValidMobile(newMobile)) {
			ToastUtil.show("请输入正确的手机号");
		} else {
			checkMobileRegistered(newMobile);
		}
	}

	protected void validateCode() {
		String newMobile = mobileEdit.getText().toString().trim();
		String codeText = codeEdit.getText().toString().trim();
		verifiedMobile = newMobile;
		new HttpRequest()
				.url("https://api.service.example/AppService/Customer/validateSmsCode.html")
				.param("mobile", newMobile).param("code", codeText)
				.execute(new UpdateMobile2CloseCallback(this));
	}

}
