/*
 * Robolectric tests of the car info screen and the select and free-text screens it opens, run
 * against the Host test backend as a member created fresh for each test. Setup walks the backend's
 * registration steps in order: it fetches an SMS code, validates it and then registers. It then
 * stores the new member id in UserSession so that later requests act as that member. open waits
 * until the saved info has replaced the screen's default dates; next builds the activity a click
 * started from its intent, and choose waits for server rows, clicks one and checks that the select
 * screen closed. The tests cover picking brand, series and model then saving and reopening, typing
 * a brand and series that are not in the list, and the brand list's letter index.
 */
package com.melvatra.zhima.carservice;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melvatra.zhima.Host;
import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.main.EditCarInfoActivity_;
import com.melvatra.zhima.activity.main.EditMainSelectActivity_;
import com.melvatra.zhima.activity.main.ElseTypeActivity_;
import com.melvatra.zhima.bean.result.RegistData;
import com.melvatra.zhima.bean.bean.UserInfoDetail;
import com.melvatra.zhima.bean.result.Result;
import com.melvatra.zhima.bean.result.UserInfoData;
import com.melvatra.zhima.http.HttpRequest;
import com.melvatra.zhima.http.ResultCallback;
import com.melvatra.zhima.util.FormatUtils;
import com.melvatra.zhima.util.UserSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The car info of the logged-in user: brand, series and model picked from the server's lists or
 * typed by hand, plate, mileage and dates, saved and shown again.
 */
@RunWith(RobolectricTestRunner.class)
public class EditCarInfoTest {
    /**
     * Every request helper builds its URL from this prefix, then the action name, then .html.
     */
    private static final String BASE = "http://api.app-backend.example/AppService/Customer/";

    /** Registers a new member through the backend's SMS check and logs in as it. */
    @Before
    public void freshMember() {
        Host.backend();
        Host.heapImages();
        // The mobile differs per run: 139 followed by the last eight digits of nanoTime,
        // zero-padded, so 12345 gives 13900012345 and repeated runs are unlikely to reuse a
        // registered number.
        final String mobile = "139" + String.format("%08d", System.nanoTime() % 100000000L);
        // A one-slot array lets the anonymous callback hand the id back out to this method.
        final String[] id = new String[1];
        request("getSmsCode", new String[]{"mobile", mobile});
        // The code must be fetched before it is validated; lastSmsCode reads the code the backend
        // issued for this mobile.
        request("validateSmsCode", new String[]{"mobile", mobile, "code", Host.backend().lastSmsCode(mobile)});
        // Registering comes last, once the number's code is validated; its callback carries the
        // new member's id.
        new HttpRequest().url(BASE + "popularRegister.html").param("mobile", mobile).param("passwd", "123456")
                .execute(new ResultCallback<RegistData>() {
                    @Override
                    public void onSuccess(RegistData result) {
                        id[0] = result.getMember_id();
                    }
                });
        // execute returns before the callback runs, so the test waits for the id before using it.
        Host.waitUntil(() -> id[0] != null);
        // From here on the screens and later requests such as getMemberInfo act as this member.
        UserSession.setUserId(id[0]);
    }

    /**
     * params alternates names and values, so its length must be even; an odd length throws
     * ArrayIndexOutOfBoundsException at the last name.
     */
    private static void request(String action, String[] params) {
        final boolean[] done = new boolean[1];
        HttpRequest request = new HttpRequest().url(BASE + action + ".html");
        for (int i = 0; i < params.length; i += 2) {
            request.param(params[i], params[i + 1]);
        }
        request.execute(new ResultCallback<Result>() {
            @Override
            public void onSuccess(Result result) {
                done[0] = true;
            }
        });
        // Only onSuccess sets done, so this waits for a successful answer before the next step is
        // sent.
        Host.waitUntil(() -> done[0]);
    }

    private static EditCarInfoActivity_ open() {
        Intent intent = EditCarInfoActivity_.newBuilder(RuntimeEnvironment.getApplication()).get();
        final EditCarInfoActivity_ activity = Robolectric.buildActivity(EditCarInfoActivity_.class, intent).setup().get();
        // the server's dates replace the screen's default ones once the saved info is in
        final Calendar next = Calendar.getInstance();
        // next is one month from today, which the wait below compares against.
        next.add(Calendar.MONTH, 1);
        // The wait ends once et_car_license no longer starts with the year of the date one month
        // ahead, which marks the screen's default as replaced.
        Host.waitUntil(() -> !text(activity, R.id.et_car_license).startsWith(String.valueOf(next.get(Calendar.YEAR))));
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the screen that the click started, as the app would. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Reading the next started intent also removes it, so each click needs exactly one call
        // here.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Picks made in the built screen come back to the activity that started it, whose fields
        // the tests read afterwards.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for the server's rows in the select screen's list and clicks the view in one. */
    private static void choose(final Activity select, int list, int row, int view) {
        final RecyclerView recycler = (RecyclerView) select.findViewById(list);
        // RecyclerView children are only the rows laid out, so row must be among those shown once
        // the server's data arrives.
        Host.waitUntil(() -> recycler.getChildCount() > row);
        recycler.getChildAt(row).findViewById(view).performClick();
        // Idling the main looper runs whatever the click posted, so the finishing check sees its
        // effect.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(select.isFinishing());
    }

    @Test
    public void carPickedFromTheListsIsSavedAndShownAgain() {
        EditCarInfoActivity_ activity = open();
        activity.findViewById(R.id.ll_car_brand).performClick();
        EditMainSelectActivity_ select = next(activity, EditMainSelectActivity_.class);
        // Row 1 of the brand list is 宝马.
        choose(select, R.id.recycler_view_need_search, 1, R.id.ll_need_search_item);
        assertEquals("宝马", text(activity, R.id.tv_edit_brand));

        activity.findViewById(R.id.ll_car_model).performClick();
        // The series screen uses a different list id, and its first row is 宝马3系.
        choose(next(activity, EditMainSelectActivity_.class), R.id.recycler_view_need_search_category, 0, R.id.tv_sample);
        assertEquals("宝马3系", text(activity, R.id.tv_edit_model));

        // ll_car_date opens the model list of the chosen series, and the select screen shows the
        // brand above it.
        activity.findViewById(R.id.ll_car_date).performClick();
        select = next(activity, EditMainSelectActivity_.class);
        assertEquals("宝马", text(select, R.id.tv_brand_select_detail_brand));
        choose(select, R.id.recycler_view_need_search_sub_model, 1, R.id.tv_sample);
        assertEquals("2020款 320Li 豪华套装", text(activity, R.id.tv_edit_sub_model));

        ((EditText) activity.findViewById(R.id.et_car_drive)).setText("12000");
        ((EditText) activity.findViewById(R.id.et_car_code)).setText("京C11111");
        activity.findViewById(R.id.ll_car_year_check).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Calendar now = Calendar.getInstance();
        String today = FormatUtils.formatDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1,
                now.get(Calendar.DAY_OF_MONTH));
        assertEquals(today, text(activity, R.id.et_car_year_check));

        activity.findViewById(R.id.btn_save_edit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.waitUntil(activity::isFinishing);

        // A second screen loads from the server, which shows the values were stored and not just
        // kept on screen.
        final EditCarInfoActivity_ again = open();
        assertEquals("宝马", text(again, R.id.tv_edit_brand));
        assertEquals("宝马3系", text(again, R.id.tv_edit_model));
        assertEquals("2020款 320Li 豪华套装", text(again, R.id.tv_edit_sub_model));
        assertEquals("12000", text(again, R.id.et_car_drive));
        assertEquals("京C11111", text(again, R.id.et_car_code));
        assertEquals(today, text(again, R.id.et_car_year_check));
    }

    @Test
    public void brandNotInTheListIsTypedAndItsSeriesToo() {
        EditCarInfoActivity_ activity = open();
        // With no brand chosen, save only toasts and opens no confirm dialog, and the series entry
        // starts nothing.
        activity.findViewById(R.id.btn_save_edit).performClick();
        assertEquals("请选择品牌", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        activity.findViewById(R.id.ll_car_model).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // "其他" stands last in the brand list and asks for the name instead
        activity.findViewById(R.id.ll_car_brand).performClick();
        EditMainSelectActivity_ select = next(activity, EditMainSelectActivity_.class);
        RecyclerView brands = (RecyclerView) select.findViewById(R.id.recycler_view_need_search);
        Host.waitUntil(() -> brands.getChildCount() > 0);
        // The last adapter item is not laid out until the list scrolls to it; after idling it is
        // the last child.
        brands.scrollToPosition(brands.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        View last = brands.getChildAt(brands.getChildCount() - 1);
        assertEquals("其他", ((TextView) last.findViewById(R.id.tv_item_name)).getText().toString());
        last.findViewById(R.id.ll_need_search_item).performClick();
        ElseTypeActivity_ typed = next(select, ElseTypeActivity_.class);
        // Submitting an empty text is refused with a toast.
        typed.findViewById(R.id.btn_step).performClick();
        assertEquals("请输入补充信息", ShadowToast.getTextOfLatestToast());
        ((EditText) typed.findViewById(R.id.ed_tips)).setText("五菱");
        // tv_count shows the typed length, 2 for 五菱.
        assertEquals("2", text(typed, R.id.tv_count));
        typed.findViewById(R.id.btn_step).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The typed name comes back to the car info screen as the brand.
        assertEquals("五菱", text(activity, R.id.tv_edit_brand));

        // a typed brand has no series list on the server: the series is typed too
        activity.findViewById(R.id.ll_car_model).performClick();
        // With a typed brand, the series entry goes straight to ElseTypeActivity_ and not to a
        // list.
        typed = next(activity, ElseTypeActivity_.class);
        ((EditText) typed.findViewById(R.id.ed_tips)).setText("宏光");
        typed.findViewById(R.id.btn_step).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("宏光", text(activity, R.id.tv_edit_model));

        activity.findViewById(R.id.btn_save_edit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.waitUntil(activity::isFinishing);
        final UserInfoDetail[] saved = new UserInfoDetail[1];
        // Reads the stored member info back directly to check what save sent.
        new HttpRequest().url(BASE + "getMemberInfo.html").execute(new ResultCallback<UserInfoData>() {
            @Override
            public void onSuccess(UserInfoData result) {
                saved[0] = result.getData();
            }
        });
        Host.waitUntil(() -> saved[0] != null);
        // The typed brand and series are stored joined by colons, with an empty model after the
        // last colon, under brand id 0.
        assertEquals("五菱:宏光:", saved[0].getCar_name());
        assertEquals("0", saved[0].getCar_brand_id());
    }

    @Test
    public void letterTouchedJumpsTheBrandList() {
        EditCarInfoActivity_ activity = open();
        activity.findViewById(R.id.ll_car_brand).performClick();
        EditMainSelectActivity_ select = next(activity, EditMainSelectActivity_.class);
        final RecyclerView brands = (RecyclerView) select.findViewById(R.id.recycler_view_need_search);
        Host.waitUntil(() -> brands.getChildCount() > 0);
        // a heading over the first brand of each letter only
        assertEquals("A", text(brands.getChildAt(0), R.id.tv_item_letter));
        assertEquals("B", text(brands.getChildAt(1), R.id.tv_item_letter));
        // Row 2 shares B with row 1, so its heading is hidden.
        assertEquals(View.GONE, brands.getChildAt(2).findViewById(R.id.tv_item_letter).getVisibility());

        View letters = select.findViewById(R.id.ltvLetter);
        // The index is drawn onto a bitmap of its own size before the touch, as it would be on
        // screen.
        letters.draw(new Canvas(Bitmap.createBitmap(letters.getWidth(), letters.getHeight(), Bitmap.Config.ARGB_8888)));
        long now = SystemClock.uptimeMillis();
        // "#" is the last of the 27 rows
        letters.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, letters.getHeight() - 2, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("#", text(select, R.id.tvIndicator));
        // The list has jumped to its end, where 其他 is the last brand.
        View last = brands.getChildAt(brands.getChildCount() - 1);
        assertEquals("其他", text(last, R.id.tv_item_name));
        // the heading over the list follows the first row still in sight
        assertEquals("B", text(select, R.id.tvOverlay));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
