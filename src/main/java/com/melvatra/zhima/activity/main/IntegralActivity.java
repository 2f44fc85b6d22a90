/*
 * Shows the user's points log in a refreshable list and a rules panel, switched by a radio group
 * of tabs. initViews builds the list presenter, inflates the rules layout, requests its content
 * and selects the default tab. Each onResume fetches the log again, and refreshLogList creates the
 * adapter on first use and updates it afterwards.
 */
package com.melvatra.zhima.activity.main;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.BaseActivity;
import com.melvatra.zhima.adapter.BaseListAdapter;
import com.melvatra.zhima.bean.bean.IntegralLogitem;
import com.melvatra.zhima.helper.RecyclerPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IntegralActivity extends BaseActivity {
    /**
     * Filled by the log callback before refreshLogList runs. The adapter receives this list.
     */
    List<HashMap<String, IntegralLogitem>> logItems = new ArrayList<>();
    RadioButton defaultTab;
    FrameLayout logContainer;
    FrameLayout rulesContainer;
    RadioGroup tabGroup;
    RecyclerPresenter recyclerHelper;
    private BaseListAdapter logAdapter;

    private void loadRankIntro(View view) {
        // The callback receives the rules view so it can fill it when the response arrives.
        getRequest().url("https://api.autoapp.example/AppService/Customer/getPointsRankIntro.html").execute(new IntegralRulesCallback(this, view));
    }

    final void loadPointsLog() {
        getRequest().url("https://api.autoapp.example/AppService/Customer/getPointsLog.html").execute(new IntegralLogCallback(this));
    }

    /**
     * The first call creates the adapter and attaches it to the presenter. Later calls only
     * replace its data. Both paths end the refresh state, so a pull-to-refresh stops in either
     * case.
     */
    final void refreshLogList() {
        if (logAdapter == null) {
            logAdapter = new IntegralLogAdapter(this, this, logItems, R.layout.item_integral_log);
            recyclerHelper.setAdapter(logAdapter);
            recyclerHelper.finishRefresh(true);
        } else {
            logAdapter.setData(logItems);
            recyclerHelper.finishRefresh(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The log is reloaded each time the screen returns to the foreground, not only on
        // creation.
        loadPointsLog();
    }

    protected void initViews() {
        recyclerHelper = new RecyclerPresenter(new IntegralLoadingCallback(this, this, R.id.integral_layout));
        recyclerHelper.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Because a root is passed, inflate attaches the rules layout to the new LinearLayout and
        // returns that LinearLayout. This wrapper is what gets filled and added below.
        View view = inflater.inflate(R.layout.item_rating_rules, new LinearLayout(this));
        loadRankIntro(view);
        rulesContainer.addView(view);
        tabGroup.setOnCheckedChangeListener(new IntegralTabChangeListener(this));
        // Checked after the listener is attached, so the initial tab selection goes through
        // IntegralTabChangeListener.
        defaultTab.setChecked(true);
    }
}
