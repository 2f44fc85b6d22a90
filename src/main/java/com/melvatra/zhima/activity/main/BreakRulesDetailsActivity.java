/*
 * Requests the rule list for the given city, plate and VIN, together with the logged-in member id,
 * and shows either the list or an empty view. initContent creates the adapter before sending the
 * request. populateResult switches between the list and the no-data view, and both states hide the
 * loading view.
 */
package com.melvatra.zhima.activity.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.melvatra.zhima.activity.BaseActivity;
import com.melvatra.zhima.bean.bean.BreakRules;
import com.melvatra.zhima.bean.result.BreakRulesResult;
import com.melvatra.zhima.http.HttpRequest;
import com.melvatra.zhima.util.ToastUtil;
import com.melvatra.zhima.util.UserSession;

import java.util.ArrayList;
import java.util.List;

public class BreakRulesDetailsActivity extends BaseActivity {


    protected String city;
    protected String carNo;
    protected String vinCode;

    protected ListView breakRulesList;
    protected FrameLayout noDataView;
    protected FrameLayout loadingView;

    private BreakRulesDetailsAdapter adapter;
    /**
     * Starts as an empty list and is replaced by the response data, which may be null.
     */
    List<BreakRules> rules;

    protected void initContent() {
        initAdapter();
        requestDetails();
    }

    private void initAdapter() {
        adapter = new BreakRulesDetailsAdapter(this);
        rules = new ArrayList<BreakRules>();
        breakRulesList.setAdapter(adapter);
    }

    private void requestDetails() {
        new HttpRequest().url("http://api.carapp.example/AppService/Customer/getWzInfo.html")
                .param("memberId", UserSession.getUserId())
                .param("city", city).param("carNo", carNo).param("vinCode", vinCode).execute(
                new BreakRulesResultCallback(this));
    }

    void populateResult(BreakRulesResult result) {
        // There are three outcomes: a missing result or an empty list shows the empty view; a null
        // data list shows the empty view and a toast; one or more entries show the list.
        if (result == null) {
            showNoData();
        } else {
            rules = result.getData();
            if (rules == null) {
                showNoData();
                ToastUtil.show("查询条件有误");
            } else if (rules.size() > 0) {
                showList();
                adapter.notifyDataSetChanged();
            } else {
                showNoData();
            }
        }
    }

    private void showList() {
        breakRulesList.setVisibility(View.VISIBLE);
        noDataView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Also hides the loading view, so a failed or empty query ends the loading state.
     */
    final void showNoData() {
        breakRulesList.setVisibility(View.GONE);
        noDataView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
    }

}
