/*
 * First step of changing the bound mobile: it shows the current number masked, sends an SMS code
 * to it, and checks the code the user enters. requestSmsCode disables the code button, sets
 * countdown to 60, posts countdownTask to handler, and then requests the code. validateCode sends
 * the number and the code to the validation endpoint. setupViews creates handler and
 * countdownTask, so it must run before requestSmsCode.
 */
package com.melvatra.zhima.activity.settings;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.melvatra.zhima.activity.BaseActivity;
import com.melvatra.zhima.http.HttpRequest;
import com.melvatra.zhima.util.FormatUtils;
import com.melvatra.zhima.util.StringUtils;

public class UpdateMobile1Activity extends BaseActivity {

	protected TextView currentMobileText;
	protected TextView getCodeButton;
	protected EditText codeEdit;
	protected TextView nextButton;
	protected String mobile;
	/**
	 * Seconds left on the resend countdown; requestSmsCode sets it to 60 just before the countdown
	 * task is posted.
	 */
	int countdown;
	UpdateMobile1CountdownHandler handler;
	UpdateMobile1CountdownTask countdownTask;

	boolean isCodeValid() {
		String codeText = codeEdit.getText().toString().trim();
		// Exactly six characters after trimming: " 123456 " passes and "12345" fails. The
		// characters themselves are not checked to be digits.
		return !StringUtils.isEmpty(codeText) && codeText.length() == 6;
	}

	protected void setupViews() {
		currentMobileText.setText("当前手机号" + FormatUtils.maskPhoneNumber(mobile));
		handler = new UpdateMobile1CountdownHandler(this);
		countdownTask = new UpdateMobile1CountdownTask(this);
		codeEdit.addTextChangedListener(new UpdateMobile1TextWatcher(this));
	}

	protected void requestSmsCode() {
		// When the stored number fails the check, nothing happens: no message is shown and the
		// button stays enabled.
		if (StringUtils.isValidMobile(mobile)) {
			getCodeButton.setEnabled(false);
			countdown = 60;
			// The countdown starts before the request is sent, so the button stays disabled
			// however the request ends.
			handler.post(countdownTask);
			new HttpRequest()
					.url("https://api.service.example/AppService/Customer/getSmsCode.html")
					.param("mobile", mobile)
					.execute(new UpdateMobile1CodeSentCallback(this));
		}
	}

	protected void validateCode() {
		String code = codeEdit.getText().toString().trim();
		new HttpRequest()
				.url("https://api.service.example/AppService/Customer/validateSmsCode.html")
				.param("mobile", mobile).param("code", code)
				.execute(new UpdateMobile1NextCallback(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Closes this screen only for request code 1 with RESULT_OK and a non-null result intent;
		// any other result leaves it open.
		if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
			finish();
		}
	}

}
