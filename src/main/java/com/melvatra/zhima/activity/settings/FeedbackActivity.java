/*
 * Collects feedback text and posts it, along with the member id, mobile and member name, to the
 * suggestion endpoint; FeedbackResultCallback handles the response. setupViews creates the loading
 * dialog and attaches a text watcher to contentEdit, so it needs that field bound first.
 * submitFeedback trims the input and then either flags the empty field or sends the request.
 */
package com.melvatra.zhima.activity.settings;

import android.widget.EditText;
import android.widget.TextView;

import com.melvatra.zhima.activity.BaseActivity;
import com.melvatra.zhima.http.HttpRequest;
import com.melvatra.zhima.util.StringUtils;
import com.melvatra.zhima.util.UserSession;
import com.melvatra.zhima.widget.LoadingDialog;

public class FeedbackActivity extends BaseActivity {

	protected EditText contentEdit;
	protected TextView lengthText; // 字数显示
	protected String mobile;
	protected String memberName;
	LoadingDialog loadingDialog;

	protected void setupViews() {
		loadingDialog = new LoadingDialog(this);
		loadingDialog.setLoadingText("发送中...");
		contentEdit.addTextChangedListener(new FeedbackTextWatcher(this));
	}

	protected void submitFeedback() {
		String content = contentEdit.getText().toString().trim();
		// Whitespace-only input trims to empty, so "   " shows the error on the field and sends
		// nothing.
		if (StringUtils.isEmpty(content)) {
			contentEdit.requestFocus();
			contentEdit.setError("请输入反馈内容");
		} else {
			new HttpRequest()
					.url("https://api.service.example/AppService/Customer/postSuggestion.html")
					.param("memberId", UserSession.getUserId())
					.param("mobile", mobile).param("memberName", memberName)
					.param("memberType", "1").param("content", content)
					.execute(new FeedbackResultCallback(this));
		}
	}

}
