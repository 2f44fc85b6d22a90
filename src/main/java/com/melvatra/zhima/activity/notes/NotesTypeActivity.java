/*
 * Lists car log types from the backend in a vertical list. loadTypes posts the request with
 * NotesTypeCallback as the reply handler, and showTypes puts a given list on screen through a
 * NotesTypeAdapter that also gets isAdd and userId.
 */
package com.melvatra.zhima.activity.notes;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.melvatra.zhima.adapter.NotesTypeAdapter;
import com.melvatra.zhima.activity.BaseActivity;
import com.melvatra.zhima.bean.bean.NotesType;

import java.util.List;

/**
 * 爱车日志类型
 *
 */
public class NotesTypeActivity extends BaseActivity {

    RecyclerView typeList;

    boolean isAdd;

    String userId;

    /**
     * Runs once views are bound, during onCreate.
     */
    protected void initViews() {
        loadTypes();
    }

    /**
     * Sets a new layout manager and adapter on each call, so each load replaces the list instead
     * of updating it.
     */
    void showTypes(List<NotesType> types) {
        typeList.setLayoutManager(new LinearLayoutManager(this));
        typeList.setAdapter(new NotesTypeAdapter(this, types, isAdd, userId));
    }

    private void loadTypes() {
        getRequest()
                .url("https://api.app-backend.example/AppService/Customer/getCarLogTypeNum.html")
                .execute(new NotesTypeCallback(this));
    }

    /**
     * On first start this follows the load from initViews, so two requests go out; afterwards each
     * return to this screen loads again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadTypes();
    }

}
