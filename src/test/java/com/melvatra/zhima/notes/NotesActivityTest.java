package com.melvatra.zhima.notes;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melvatra.zhima.Host;
import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.notes.NotesActivity_;
import com.melvatra.zhima.activity.notes.NotesTypeActivity_;
import com.melvatra.zhima.activity.notes.NotesWebActivity_;
import com.melvatra.zhima.fragment.notes.NotesFragment;
import com.melvatra.zhima.fragment.notes.StatisticsFragment;
import com.melvatra.zhima.http.HttpClientProvider;
import com.squareup.okhttp.Dispatcher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static com.melvatra.zhima.notes.NotesFormTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The car log screen: an owner's entries page by page, the search by type and by start or end
 * day, an entry opened, edited and deleted from its row, another member's log as a question's
 * author opens it, and the spending of a chosen year.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp")
public class NotesActivityTest {

    /**
     * Formats today minus the given days as yyyy-MM-dd through %tF, with a fixed 08:00 time; for
     * example, daysAgo(1) gives yesterday's date at 08:00.
     */
    static String daysAgo(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -days);
        return String.format("%tF 08:00", day);
    }

    /**
     * It is static, so it is shared by every test of this class; closeLists empties it after each
     * test.
     */
    private static final List<FragmentActivity> opened = new ArrayList<>();

    /**
     * The log's lists of one test stop hearing the app's messages (delete, reload) when it ends,
     * as they would once closed; closing the last screen would end the app, and the JVM with it.
     */
    @After
    public void closeLists() {
        // A single transaction per activity removes all its fragments; getFragments may return
        // null or hold null slots, so both cases are skipped.
        for (FragmentActivity activity : opened) {
            List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            for (int i = 0; fragments != null && i < fragments.size(); i++) {
                if (fragments.get(i) != null) {
                    transaction.remove(fragments.get(i));
                }
            }
            // commitNowAllowingStateLoss runs the removal at once, and it still runs after the
            // activity saved its state.
            transaction.commitNowAllowingStateLoss();
        }
        opened.clear();
    }

    static <T extends FragmentActivity> T start(Class<T> screen, Intent intent) {
        // setup() drives the activity through create, start and resume before it is recorded for
        // teardown.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        opened.add(activity);
        return activity;
    }

    /**
     * The generated intent builder carries the owner's id and the flag that marks an opening from
     * a question.
     */
    static NotesActivity_ open(String owner, boolean fromQuestion) {
        return start(NotesActivity_.class, NotesActivity_.intentFor(RuntimeEnvironment.getApplication())
                .setUserId(owner).setFromQuestionDetail(fromQuestion).get());
    }

    /** The entry page that a row of the log started, once its fields show. */
    static NotesWebActivity_ form(NotesActivity_ activity) {
        // Builds the entry page from the intent the log screen started last, then waits until both
        // its fields and its date text are filled.
        NotesWebActivity_ form = start(NotesWebActivity_.class, shadowOf(activity).getNextStartedActivity());
        RecyclerView fields = (RecyclerView) form.findViewById(R.id.notes_web);
        Host.waitUntil(() -> fields.getAdapter() != null && fields.getAdapter().getItemCount() > 0
                && ((TextView) form.findViewById(R.id.tv_select_time)).getText().length() > 0);
        return form;
    }

    static RecyclerView list(NotesActivity_ activity, int count) {
        // The fragment's view appears only after the activity lays it out, so the list is looked
        // up only once it exists.
        Host.waitUntil(() -> notes(activity) != null && notes(activity).findViewById(R.id.recycler_view) != null);
        RecyclerView list = (RecyclerView) notes(activity).findViewById(R.id.recycler_view);
        // The count must match exactly; a page that never reaches it fails the test after ten
        // seconds.
        Host.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    /**
     * Returns the view of the first attached fragment of the given class, or null while none is
     * attached.
     */
    static View shown(NotesActivity_ activity, Class<?> kind) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = 0; fragments != null && i < fragments.size(); i++) {
            if (kind.isInstance(fragments.get(i))) {
                return fragments.get(i).getView();
            }
        }
        return null;
    }

    static View notes(NotesActivity_ activity) {
        return shown(activity, NotesFragment.class);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static void pickDay(int id, NotesActivity_ activity, int daysAgo) {
        activity.findViewById(id).performClick();
        // The click opens the picker, and the latest shown dialog is taken to be it.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -daysAgo);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // Confirming with the positive button starts the search; a cancelled picker is covered in
        // its own test.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ownersLogLoadsPageByPageAndDeletesAnEntry() {
        String owner = CarOwner.signUp();
        // Twelve type-2 entries with amounts 1 to 12; entry i is i days old, so amount 1 is the
        // newest.
        for (int i = 1; i <= 12; i++) {
            CarOwner.addLog("2", daysAgo(i), String.valueOf(i));
        }
        NotesActivity_ activity = open(owner, false);
        assertEquals("爱车日志", ((TabLayout) activity.findViewById(R.id.tab_in_note))
                .getTabAt(0).getText().toString());
        // Only the first page of ten out of twelve loads at the start.
        RecyclerView list = list(activity, 10);
        View first = row(list, 0).itemView;
        assertEquals("洗车", text(first, R.id.content));
        assertEquals("1.00 元", text(first, R.id.money));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_add_new).getVisibility());
        activity.findViewById(R.id.add_notes).performClick();
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(NotesTypeActivity_.class.getName(), add.getComponent().getClassName());
        // The add button opens the type picker in add mode, carrying the owner's id.
        assertTrue(add.getBooleanExtra("isAdd", false));
        assertEquals(owner, add.getStringExtra("userId"));

        // Scrolling alone does not report an idle scroll state under Robolectric, so the listener
        // is called directly to load the next page, which brings the count to 12.
        list.scrollToPosition(list.getLayoutManager().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        Host.waitUntil(() -> list.getAdapter().getItemCount() == 12);

        // Deleting the newest entry (amount 1) leaves amount 2 at the top; the list shows ten rows
        // again while the backend keeps eleven.
        row(list, 0).itemView.findViewById(R.id.tv_delete).performClick();
        Host.waitUntil(() -> "2.00 元".equals(text(row(list, 0).itemView, R.id.money)));
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(11, CarOwner.logs().getTotal_count());
    }

    @Test
    public void searchKeepsTheTypeOrTheDaysFromStartOrUpToEnd() {
        String owner = CarOwner.signUp();
        for (int i = 1; i <= 6; i++) {
            // Entry 3 alone is type 1; the other five are type 2, with amounts 1 to 6 and entry i
            // i days old.
            CarOwner.addLog(i == 3 ? "1" : "2", daysAgo(i), String.valueOf(i));
        }
        NotesActivity_ activity = open(owner, false);
        RecyclerView list = list(activity, 6);

        Host.waitUntil(() -> {
            // The click is repeated on every pass until a dialog is showing, because a single
            // click is not assumed to open it.
            activity.findViewById(R.id.btn_project).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        Dialog types = ShadowDialog.getLatestDialog();
        RecyclerView typeList = (RecyclerView) types.findViewById(R.id.recycler_view_in_project);
        // The first type row narrows the list to the single type-1 entry.
        row(typeList, 0).itemView.performClick();
        Host.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("加油", text(row(list, 0).itemView, R.id.content));

        // A start day of two days ago yields entries 1 and 2, so the type filter no longer
        // applies; amount 1 comes first.
        pickDay(R.id.btn_start_time, activity, 2);
        Host.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("1.00 元", text(row(list, 0).itemView, R.id.money));

        // An end day of five days ago yields entries 5 and 6 only, so the start day no longer
        // applies either.
        pickDay(R.id.btn_end_time, activity, 5);
        Host.waitUntil(() -> "5.00 元".equals(text(row(list, 0).itemView, R.id.money)));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("6.00 元", text(row(list, 1).itemView, R.id.money));
    }

    @Test
    public void aDayPickerCancelledLeavesTheSearchAsItWas() {
        String owner = CarOwner.signUp();
        for (int i = 1; i <= 3; i++) {
            CarOwner.addLog("2", daysAgo(i), String.valueOf(i));
        }
        NotesActivity_ activity = open(owner, false);
        RecyclerView list = list(activity, 3);
        pickDay(R.id.btn_start_time, activity, 2);
        Host.waitUntil(() -> list.getAdapter().getItemCount() == 2);

        // requests() replaces the client's interceptors with one that records every URL sent from
        // now on.
        List<String> sent = Host.requests();
        activity.findViewById(R.id.btn_end_time).performClick();
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        // Waiting until the dispatcher has no running or queued call ensures that any request the
        // cancel caused was recorded before the list is checked.
        Dispatcher calls = HttpClientProvider.getInstance().getOkHttpClient().getDispatcher();
        Host.waitUntil(() -> calls.getRunningCallCount() + calls.getQueuedCallCount() == 0);
        assertTrue(sent.isEmpty());
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void entryOpensReadOnlyFromItsRowAndIsSavedFromItsEditButton() {
        String owner = CarOwner.signUp();
        // One type-3 entry of amount 15, made yesterday.
        CarOwner.addLog("3", daysAgo(1), "15");
        NotesActivity_ activity = open(owner, false);
        RecyclerView list = list(activity, 1);
        // Tapping the row body opens the entry read-only: the title is the view title, the amount
        // field is disabled and the save button is not visible.
        row(list, 0).itemView.findViewById(R.id.ll_edit_detail).performClick();
        NotesWebActivity_ detail = form(activity);
        EditText amount = (EditText) row((RecyclerView) detail.findViewById(R.id.notes_web), 0).itemView.findViewById(R.id.et_name);
        assertEquals("查看日志", detail.getToolbar().getTitle().toString());
        assertFalse(amount.isEnabled());
        assertNotEquals(View.VISIBLE, detail.findViewById(R.id.btn_save_edit).getVisibility());

        row(list, 0).itemView.findViewById(R.id.tv_edit).performClick();
        NotesWebActivity_ edit = form(activity);
        RecyclerView fields = (RecyclerView) edit.findViewById(R.id.notes_web);
        assertEquals("日志编辑", edit.getToolbar().getTitle().toString());
        // The date field shows only the yyyy-MM-dd part of the entry's time, the first ten
        // characters of daysAgo(1).
        assertEquals(daysAgo(1).substring(0, 10), ((TextView) edit.findViewById(R.id.tv_select_time)).getText().toString());
        ((EditText) row(fields, 0).itemView.findViewById(R.id.et_name)).setText("18");
        ((EditText) row(fields, 1).itemView.findViewById(R.id.et_name)).setText("商场地库");
        // Saving finishes the form; the log row then shows 18.00 and the backend still counts one
        // entry, so the entry was changed rather than added.
        edit.findViewById(R.id.btn_save_edit).performClick();

        Host.waitUntil(edit::isFinishing);
        Host.waitUntil(() -> "18.00 元".equals(text(row(list, 0).itemView, R.id.money)));
        assertEquals(1, CarOwner.logs().getTotal_count());
    }

    @Test
    public void questionAuthorsLogShowsNoAmountsAndOpensNothing() {
        String author = CarOwner.signUp();
        CarOwner.addLog("4", daysAgo(3), "420");
        // A second member is signed up after the author's entry, so the log is then opened for a
        // member other than the last one signed up.
        CarOwner.signUp();
        NotesActivity_ activity = open(author, true);
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tab_in_note);
        // When the log is opened from a question, tab 0 holds the questions and the log moves to
        // tab 1.
        assertEquals("爱车问答", tabs.getTabAt(0).getText().toString());
        tabs.getTabAt(1).select();
        RecyclerView list = list(activity, 1);
        View entry = row(list, 0).itemView;
        assertEquals("保养", text(entry, R.id.content));
        assertEquals(" *** 元", text(entry, R.id.money));
        assertNotEquals(View.VISIBLE, notes(activity).findViewById(R.id.btn_add_new).getVisibility());

        // Neither the view, the edit nor the delete action may start a screen or remove the row.
        entry.findViewById(R.id.ll_edit_detail).performClick();
        entry.findViewById(R.id.tv_edit).performClick();
        entry.findViewById(R.id.tv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void statisticsSumTheSpendingOfTheChosenYearByType() {
        String owner = CarOwner.signUp();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // This year has type 1 at 200 and 100 and type 2 at 30.5; last year has type 6 at 3000.
        CarOwner.addLog("1", year + "-01-01 00:00", "200");
        CarOwner.addLog("2", year + "-01-01 00:00", "30.5");
        CarOwner.addLog("1", year + "-01-01 00:00", "100");
        CarOwner.addLog("6", (year - 1) + "-06-01 09:00", "3000");
        NotesActivity_ activity = open(owner, false);
        // Waits for all four entries to load before the statistics tab is selected.
        list(activity, 4);
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tab_in_note);
        assertEquals("统计报表", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();

        Host.waitUntil(() -> shown(activity, StatisticsFragment.class) != null
                && shown(activity, StatisticsFragment.class).findViewById(R.id.recycler_view) != null);
        View statistics = shown(activity, StatisticsFragment.class);
        RecyclerView byType = (RecyclerView) statistics.findViewById(R.id.recycler_view);
        // Only two types were used this year, so the adapter counts two.
        Host.waitUntil(() -> byType.getAdapter() != null && byType.getAdapter().getItemCount() == 2);
        // The total is 200 + 30.5 + 100 = 330.50 across three entries.
        assertEquals("330.50", text(statistics, R.id.total_amount));
        assertEquals("3笔消费", text(statistics, R.id.record_num));
        // Through row, the type rows are read at positions 1 and 2; type 1 sums to 200 + 100 =
        // 300.00.
        View fuel = row(byType, 1).itemView;
        assertEquals("加油", text(fuel, R.id.tv_type_name));
        assertEquals("300.00 元", text(fuel, R.id.tv_type_value));
        assertEquals("30.50 元", text(row(byType, 2).itemView, R.id.tv_type_value));

        statistics.findViewById(R.id.tv_select_time_in_statisc).performClick();
        RecyclerView years = (RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_in_project);
        // The year rows are taken to start at 2015, so last year sits at position year - 1 - 2015.
        years.scrollToPosition(year - 1 - 2015);
        row(years, year - 1 - 2015).itemView.performClick();
        // Only the last-year entry of 3000 counts after the switch, and its type shows first.
        Host.waitUntil(() -> "3000.00".equals(text(shown(activity, StatisticsFragment.class), R.id.total_amount)));
        assertEquals((year - 1) + "年", text(shown(activity, StatisticsFragment.class), R.id.tv_select_time_in_statisc));
        RecyclerView lastYear = (RecyclerView) shown(activity, StatisticsFragment.class).findViewById(R.id.recycler_view);
        assertEquals("保险", text(row(lastYear, 1).itemView, R.id.tv_type_name));
    }
}
