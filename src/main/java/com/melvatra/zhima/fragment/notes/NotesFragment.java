/*
 * Shows a member's car notes as a paged list that can be filtered by note type, start date or end
 * date. RecyclerPresenter drives paging through NotesPagingCallback into loadNotes, whose
 * NotesLoadCallback feeds updateList and then loadTypeStats, which rebuilds the type dialog. The
 * filter buttons set filterType and open a dialog; the type and date dialogs write logType,
 * startTime or endTime back into the shared fields and call listPager.refresh. Messages 14 and 15
 * delete notes or reload the list. initView must run first, because it creates pickerCalendar and
 * listPager, which the other methods use.
 */
package com.melvatra.zhima.fragment.notes;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.notes.NotesTypeActivity_;
import com.melvatra.zhima.adapter.NotesAdapter;
import com.melvatra.zhima.bean.bean.NotesType;
import com.melvatra.zhima.bean.result.NotesResult;
import com.melvatra.zhima.fragment.BaseFragment;
import com.melvatra.zhima.helper.RecyclerPresenter;
import com.melvatra.zhima.util.StringUtils;
import com.melvatra.zhima.util.UserSession;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 车主记事台
 */
public class NotesFragment extends BaseFragment {

    /**
     * Member whose notes are listed; NotesFragment_ fills it from the fragment arguments, and it
     * is sent with every page request.
     */
    String memberId;

    FrameLayout addNewButton;

    // 0: filter by log type, 1: by start time, 2: by end time
    private int filterType = -1;
    private NotesAdapter adapter;
    String logType;
    String startTime;
    String endTime;
    long startTimeMillis;
    /**
     * Note types from the last stats reply; NotesTypeClickListener indexes it by row position.
     */
    List<NotesType> typeList;
    /**
     * Null until the first type stats reply arrives, so onFilterClick ignores every filter button
     * until then.
     */
    Dialog typeDialog;
    RecyclerPresenter listPager;
    /**
     * Working date shared by the two date listeners: the set listener writes the picked day and
     * the dismiss listener reads it.
     */
    Calendar pickerCalendar;
    Calendar selectedCalendar;

    @Override
    public int[] getMessageIds() {
        return new int[]{14, 15};
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            // obj carries the log ids as one string, sent as logIds; the list reloads only after
            // the delete succeeds.
            case 14:
                getRequest()
                        .url("http://api.service.example/AppService/Customer/deleteCarLog.html")
                        .param("logIds", (String) message.obj)
                        .execute(new DeleteNotesCallback(this));
                break;
            case 15:
                listPager.refresh();
                break;
        }
    }

    /**
     * Only one filter applies at a time: each button overwrites filterType, and loadNotes sends
     * just that filter, so choosing a start date drops an earlier type choice.
     */
    protected void onFilterClick(View view) {
        if (typeDialog == null) return;
        switch (view.getId()) {
            case R.id.btn_project:
                filterType = 0;
                typeDialog.show();
                break;
            case R.id.btn_start_time:
                filterType = 1;
                showDatePicker(true);
                break;
            case R.id.btn_end_time:
                filterType = 2;
                showDatePicker(false);
                break;
        }
    }

    protected void onAddNewClick() {
        NotesTypeActivity_.intentFor(this)
                .setAdd(true)
                .setUserId(memberId)
                .start();
    }

    /**
     * Builds the type dialog from typeList but does not show it; onFilterClick shows it. Height is
     * 60% of the screen below 8 types and 70% otherwise, width 90%: on a 1080x1920 display, 5
     * types give 972 by 1152 pixels.
     */
    void showTypeDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_recycler_pop, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText("选择项目");
        RecyclerView typeList_ = (RecyclerView) view.findViewById(R.id.recycler_view_in_project);
        typeList_.setLayoutManager(new LinearLayoutManager(getActivity()));
        typeList_.setAdapter(new NotesTypeAdapter(this,getActivity(), typeList, R.layout.item_single_textview_sample));
        typeDialog = new Dialog(getActivity(), R.style.TransparencyAlertDialogStyle);
        typeDialog.setContentView(view);
        Display d = getActivity().getWindowManager().getDefaultDisplay();
        Window w = typeDialog.getWindow();
        WindowManager.LayoutParams p = w.getAttributes();
        if (typeList.size() < 8) {
            p.height = (int) (d.getHeight() * 0.6);
        } else {
            p.height = (int) (d.getHeight() * 0.7);
        }
        p.width = (int) (d.getWidth() * 0.9);
        w.setAttributes(p);
    }

    /**
     * Builds one page request with page size 10 and the page number from listPager. For example,
     * filterType 2 sends only endTime, while the initial -1 sends no filter.
     */
    final void loadNotes(boolean isRefresh) {
        Map<String, String> param = new HashMap<>();
        param.put("pageNo", String.valueOf(listPager.nextPageNumber(isRefresh)));
        param.put("pageSize", String.valueOf(10));
        param.put("memberId", memberId);
        if (filterType == 0) param.put("logType", logType);
        if (filterType == 1) param.put("starTime", startTime);
        if (filterType == 2) param.put("endTime", endTime);
        getRequest()
                .url("http://api.service.example/AppService/Customer/myCarLog.html")
                .params(param)
                .execute(new NotesLoadCallback(this, isRefresh));
    }

    /**
     * The first reply creates the adapter and attaches it; later replies replace the rows on a
     * refresh and append them on a next-page load.
     */
    final void updateList(boolean isRefresh, NotesResult result) {
        if (adapter == null) {
            adapter = new NotesAdapter(getContext(), result.getData(),memberId);
            listPager.getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
            listPager.setAdapter(adapter);
        } else {
            if (isRefresh) {
                adapter.setData(result.getData());
            } else {
                adapter.addData(result.getData());
            }
        }
        // Paging stops when the rows held equal the server total: with a total of 25, pages of 10,
        // 10 and 5 reach 25 on the third load.
        if (adapter.getDataCount() == result.getTotal_count()) {
            listPager.showNoMoreData();
        }
    }

    /**
     * Called after every successful page load, so typeList and the type dialog are rebuilt each
     * time.
     */
    final void loadTypeStats() {
        getRequest()
                .url("http://api.service.example/AppService/Customer/getCarLogTypeNum.html")
                .execute(new NotesTypeCallback(this));
    }

    /**
     * The dialog opens on today's date; the chosen day reaches the fragment through
     * NotesDateSetListener and then DateDismissListener, which also refreshes the list.
     */
    private void showDatePicker(final boolean isStart) {
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), new NotesDateSetListener(this), Calendar.getInstance().get(Calendar.YEAR),
                Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        dialog.setOnDismissListener(new DateDismissListener(this, isStart));
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Called from NotesFragment_.onViewChanged after the views are bound; pickerCalendar must
     * exist before any date dialog opens.
     */
    protected void initView() {
        pickerCalendar = Calendar.getInstance();
        // The add button is made visible only when the listed member is the signed-in user.
        if (!StringUtils.isEmpty(memberId) && memberId.equals(UserSession.getUserId())) {
            addNewButton.setVisibility(View.VISIBLE);
        }
        listPager = new RecyclerPresenter(new NotesPagingCallback(this, this, R.id.notes_layout));
        listPager.refresh();
    }
}
