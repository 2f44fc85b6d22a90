/*
 * Shows a year's spending statistics: a header of totals and averages above a list of expense
 * details. initView sets up a single-page RecyclerPresenter whose refresh goes through
 * StatisticsPagingCallback to loadYearStats. StatisticsLoadCallback then passes the reply to
 * bindDetails, which fills the header and replaces the list adapter. Picking a year in the year
 * dialog sets year and refreshes again; initView builds the dialog once from the years list.
 */
package com.melvatra.zhima.fragment.notes;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvatra.zhima.R;
import com.melvatra.zhima.adapter.ExpendDetailAdapter;
import com.melvatra.zhima.bean.bean.NotesExpendDetails;
import com.melvatra.zhima.event.EventSender;
import com.melvatra.zhima.fragment.BaseFragment;
import com.melvatra.zhima.helper.RecyclerPresenter;
import com.melvatra.zhima.widget.recyclerview.WrapRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消费统计
 */
public class StatisticsFragment extends BaseFragment {

    /**
     * Year label in the header; it is assigned only in bindDetails, so it exists once the first
     * reply is bound, which is also when its listener can first open the year dialog.
     */
    TextView yearText;

    protected void initView() {
        listPager = new RecyclerPresenter(new StatisticsPagingCallback(this, this, R.id.notes_statistics_layout));
        recycler = listPager.getRecyclerView();
        headerView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_notes_statistics, null);
        recycler.addHeaderView(headerView);
        recycler.setState(WrapRecyclerView.State.END);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts the first statistics load before the years list and dialog are built; only the
        // dialog needs them.
        listPager.refresh();

        // years offered in the picker dialog
        years = new ArrayList<>();
        // Offers 2015 through 2050, which is 36 entries.
        for (int n = 2015; n < 2051; n++) {
            years.add("" + n);
        }
        showYearDialog();
    }

    protected void onBackClick() {
        EventSender.getInstance().send(12, null);
        getActivity().finish();
    }

    /**
     * Sends the selected year as yy; only YearClickListener sets year.
     */
    void loadYearStats() {
        Map<String, String> param = new HashMap<>();
        param.put("yy", year);
        getRequest()
                .url("http://api.service.example/AppService/Customer/getCarLogStatsByYear.html")
                .params(param)
                .execute(new StatisticsLoadCallback(this));
    }

    private List<String> years;
    /**
     * Year last chosen in the year dialog.
     */
    String year;

    private WrapRecyclerView recycler;
    private LinearLayout headerView;
    Dialog yearDialog;
    RecyclerPresenter listPager;

    /**
     * Builds the year dialog without showing it. Height is half the screen and width 90%, so a
     * 1080x1920 display gives 972 by 960 pixels.
     */
    private void showYearDialog(){
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_recycler_pop, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText("选择年份");
        RecyclerView typeList_ = (RecyclerView) view.findViewById(R.id.recycler_view_in_project);
        typeList_.setLayoutManager(new LinearLayoutManager(getActivity()));
        typeList_.setAdapter(new YearAdapter(this,getActivity(), years, com.melvatra.zhima.R.layout.item_single_textview_sample));
        yearDialog = new Dialog(getActivity(), com.melvatra.zhima.R.style.TransparencyAlertDialogStyle);
        yearDialog.setContentView(view);
        Display d = getActivity().getWindowManager().getDefaultDisplay();
        Window w = yearDialog.getWindow();
        WindowManager.LayoutParams p = w.getAttributes();
        p.height = (int) (d.getHeight() * 0.5);
        p.width = (int) (d.getWidth() * 0.9);
        w.setAttributes(p);
    }

    /**
     * Looks the header views up on every call, fills them from details and replaces the recycler's
     * adapter with a new ExpendDetailAdapter, so each load shows only the latest year's rows.
     */
    void bindDetails(NotesExpendDetails details) {
        TextView totalAmount = (TextView) headerView.findViewById(R.id.total_amount);
        TextView avgMonthAmount = (TextView) headerView.findViewById(R.id.avg_month_amount);
        TextView avgDayAmount = (TextView) headerView.findViewById(R.id.avg_day_amount);
        TextView recordNum = (TextView) headerView.findViewById(R.id.record_num);
        TextView avgOils = (TextView) headerView.findViewById(R.id.avg_oils);
        TextView avgType4 = (TextView) headerView.findViewById(R.id.avg_type4);
        yearText = (TextView) headerView.findViewById(R.id.tv_select_time_in_statisc);

        totalAmount.setText(details.getTotal_amount());
        avgMonthAmount.setText(details.getAvg_month_amount() + " /月");
        avgDayAmount.setText(details.getAvg_day_amount() + " /天");
        recordNum.setText(details.getTotal_record_num() + "笔消费");
        avgOils.setText(details.getAvg_oils());
        avgType4.setText(details.getAvg_type4());

        // Attached again on every bind; the new listener replaces the previous one.
        yearText.setOnClickListener(new SelectYearClickListener(this));
        recycler.setAdapter(new ExpendDetailAdapter(getContext(),details.getDetail()));
    }
}
