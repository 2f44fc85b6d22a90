/*
 * Reads a sign-in status reply as JSON and sets the sign view's label. A data value of "0" shows
 * the sign-in text; any other value shows the signed-in text.
 */
package com.melvatra.zhima.fragment.main;

import org.json.JSONException;
import org.json.JSONObject;

import com.melvatra.zhima.http.ResultCallback;

class SignInCallback extends ResultCallback<String> {
    final UserCenterFragment fragment;

    SignInCallback(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONObject result = new JSONObject(response);
            // With no data key, or a reply that is not valid JSON, the label stays as it was.
            if (result.has("data")) {
                if (result.getString("data").equals("0")) {
                    fragment.signView.setText("签到");
                } else {
                    fragment.signView.setText("已签到");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
