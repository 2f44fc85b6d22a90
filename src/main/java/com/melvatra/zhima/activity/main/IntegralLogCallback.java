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

    IntegralLogCallback(IntegralActivity Activity) {

        super();
        activity = Activity;
    }

    @Override
    public void onSuccess(IntegralLogData integralLogData) {
        ArrayList arraylist;
        // The list is cleared first so a reload replaces the entries instead of appending to them.
        activity.logItems.clear();
        arraylist = integralLogData.getData();
        for (int j = 0; j < arraylist.size(); j++) {
            String s = ((IntegralLogBean) arraylist.get(j)).getCur_date();
            ArrayList arraylist1 = ((IntegralLogBean) arraylist.get(j)).getData_list();
            for (int k = 0; k < arraylist1.size(); k++) {
                // Each entry is keyed by its date followed by its index within that date
                HashMap hashmap = new HashMap();
                // Each map holds one entry keyed by the date plus the index within that date. For
                // example, date "abc" and index 3 give the key "abc3".
                hashmap.put((new StringBuilder(String.valueOf(s))).append(k).toString(), arraylist1.get(k));
                activity.logItems.add(hashmap);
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
