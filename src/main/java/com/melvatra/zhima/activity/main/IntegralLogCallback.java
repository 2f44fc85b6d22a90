package com.melvatra.zhima.activity.main;

import com.melvatra.zhima.bean.bean.IntegralLogBean;
import com.melvatra.zhima.bean.result.IntegralLogData;
import com.melvatra.zhima.http.ResultCallback;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Rebuilds the log list from the server's groups, which are organised by date.
 */
class IntegralLogCallback extends ResultCallback<IntegralLogData> {

    final IntegralActivity activity;

    IntegralLogCallback(IntegralActivity activity) {

        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(IntegralLogData integralLogData) {
        ArrayList groups;
        // The list is cleared first so a reload replaces the entries instead of appending to them.
        activity.logItems.clear();
        groups = integralLogData.getData();
        for (int i = 0; i < groups.size(); i++) {
            String date = ((IntegralLogBean) groups.get(i)).getCur_date();
            ArrayList entries = ((IntegralLogBean) groups.get(i)).getData_list();
            for (int j = 0; j < entries.size(); j++) {
                // Each entry is keyed by its date, '#' and its index within that date
                HashMap entry = new HashMap();
                // Each map holds one entry keyed by the date, '#' and the index within that date.
                // For example, date "abc" and index 3 give the key "abc#3".
                entry.put((new StringBuilder(String.valueOf(date))).append('#').append(j).toString(), entries.get(j));
                activity.logItems.add(entry);
            }

        }
        activity.refreshLogList();
    }

    @Override
    public void onError(Request request, Exception e) {
        super.onError(request, e);
        // Reports a failed first-page load to the list helper.
        activity.recyclerHelper.finishLoad(false, false);
    }
}
