/*
 * Parses a points-exchange reply as JSON. A result of "1" shows "+" and the data value on the
 * points view, then refetches member info with true.
 */
package com.melvatra.zhima.fragment.main;

import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import com.melvatra.zhima.http.ResultCallback;

class PointsExchangeCallback extends ResultCallback<String> {
    final UserCenterFragment fragment;

    PointsExchangeCallback(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONObject result = new JSONObject(response);
            if (result.has("result") && "1".equals(result.getString("result"))) {
                String dd = result.getString("data");
                fragment.pointsView.setText("+" + dd);
                fragment.fetchMemberInfo(true);
            }
            // The toast shows for any result value. A missing message, or a missing data when
            // result is "1", throws JSONException and ends with no toast.
            Toast.makeText(fragment.getActivity(), result.getString("message").toString(), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
