/*
 * Changes the password. Three fields are watched, and the form check requires the old and new
 * passwords to be at least six characters and the confirmation to match the new one.
 * changePassword posts the member id with the old and new passwords, and UpdatePwdSuccessCallback
 * handles the response. setupViews attaches a separate watcher to each field, so all three must be
 * bound first.
 */
package com.melvatra.zhima.activity.settings;

import android.widget.EditText;
import android.widget.TextView;

import com.melvatra.zhima.activity.BaseActivity;
import com.melvatra.zhima.http.HttpRequest;
import com.melvatra.zhima.util.StringUtils;
import com.melvatra.zhima.util.UserSession;

public class UpdatePwdActivity extends BaseActivity {

	protected EditText oldPwdEdit;
	protected EditText newPwdEdit;
	protected EditText confirmPwdEdit;
	protected TextView updateButton;

	final boolean isFormValid() {
		String oldPwd = oldPwdEdit.getText().toString().trim();
		String newPwd = newPwdEdit.getText().toString().trim();
		String confirmNewPwd = confirmPwdEdit.getText().toString().trim();
		// Values are compared after trimming: old "abcdef", new "123456" and confirm " 123456"
		// pass, while confirm "12345" fails.
		return !StringUtils.isEmpty(oldPwd) && oldPwd.length() >= 6
				&& !StringUtils.isEmpty(newPwd) && newPwd.length() >= 6
				&& confirmNewPwd.equals(newPwd);
	}

	protected void setupViews() {
		oldPwdEdit.addTextChangedListener(new UpdatePwdTextWatcher(this));
		newPwdEdit.addTextChangedListener(new UpdatePwdTextWatcher(this));
		confirmPwdEdit.addTextChangedListener(new UpdatePwdTextWatcher(this));
	}

	protected void changePassword() {
		String memberId = UserSession.getUserId();
		// Without a stored user id, the request is skipped silently.
		if (StringUtils.isEmpty(memberId)) {
			return;
		}
		String oldPwd = oldPwdEdit.getText().toString().trim();
		String newPwd = newPwdEdit.getText().toString().trim();

		new HttpRequest()
				.url("https://api.service.example/AppService/Customer/editPwd.html")
				.param("memberId", memberId).param("oldPwd", oldPwd)
				.param("newPwd", newPwd)
				.execute(new UpdatePwdSuccessCallback(this));
	}

}
