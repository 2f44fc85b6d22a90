/*
 * Robolectric tests of the traffic-violation query screen and its details screen, run against the
 * Host test backend. open waits until the province label has filled, which shows that the server's
 * province list has arrived. pick drives the popup lists through Robolectric's latest PopupWindow.
 * fill types the plate and frame number and taps search, whose started intent carries the city
 * code, the full plate and the frame number to BreakRulesDetailsActivity_. The tests cover the
 * default Beijing query, a plate built from the chosen province, city and letter, the input checks
 * and length caps, MaxBytesTextWatcher's cut, and a frame number the server does not match.
 */
package com.melvatra.zhima.carservice;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.melvatra.zhima.Host;
import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.main.BreakRulesActivity_;
import com.melvatra.zhima.activity.main.BreakRulesDetailsActivity_;
import com.melvatra.zhima.activity.main.MaxBytesTextWatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The traffic-violation query: supported provinces and cities from the server, plate and frame
 * number checks, and the records of the queried car.
 */
@RunWith(RobolectricTestRunner.class)
public class BreakRulesTest {

    private BreakRulesActivity_ open() {
        Host.backend();
        final BreakRulesActivity_ activity = Robolectric.buildActivity(BreakRulesActivity_.class).setup().get();
        // The province text stays empty until the server's list arrives, so a non-empty label is
        // the signal that the screen is ready.
        Host.waitUntil(() -> text(activity, R.id.province).length() > 0);
        return activity;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the popup under the view and clicks its row at the position. */
    private static void pick(android.app.Activity activity, int anchor, int position) {
        activity.findViewById(anchor).performClick();
        // The popup can only be reached through Robolectric's record of the latest PopupWindow;
        // its list holds one row per entry.
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.list);
        // getView with a null convertView builds a new row, and the test relies on a click on that
        // row's item view selecting the entry at position.
        list.getAdapter().getView(position, null, list).findViewById(R.id.item).performClick();
    }

    private static void fill(android.app.Activity activity, String plate, String vin) {
        ((EditText) activity.findViewById(R.id.license_plate)).setText(plate);
        ((EditText) activity.findViewById(R.id.vin)).setText(vin);
        // Search either toasts a validation message or starts the details screen; each test reads
        // whichever of the two resulted.
        activity.findViewById(R.id.search).performClick();
    }

    @Test
    public void queryShowsTheRecordsOfTheCar() {
        BreakRulesActivity_ activity = open();
        // Before any pick the screen shows Beijing: city 北京 and plate prefix 京.
        assertEquals("北京", text(activity, R.id.city));
        assertEquals("京", text(activity, R.id.short_city));
        fill(activity, "12345", "123456");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The full plate is the prefix, the letter and the five typed characters: 京, the default A
        // and 12345 give 京A12345.
        assertEquals("京A12345", intent.getStringExtra("carNo"));

        final BreakRulesDetailsActivity_ details = Robolectric.buildActivity(BreakRulesDetailsActivity_.class, intent)
                .setup().get();
        final ListView list = (ListView) details.findViewById(R.id.break_rules);
        // The records list stays hidden until the server answers, so its visibility is the signal
        // to read the rows.
        Host.waitUntil(() -> list.getVisibility() == View.VISIBLE);
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("未处理", ((TextView) row.findViewById(R.id.deal)).getText().toString());
        assertEquals("北京市朝阳区东三环北路国贸桥", ((TextView) row.findViewById(R.id.address)).getText().toString());
        assertEquals("罚款金额（元）200", ((TextView) row.findViewById(R.id.money)).getText().toString());
        assertEquals("扣分3", ((TextView) row.findViewById(R.id.fen)).getText().toString());
        assertEquals("已处理", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.deal))
                .getText().toString());
    }

    @Test
    public void provinceCityAndLetterChosenFromTheirListsMakeThePlate() {
        BreakRulesActivity_ activity = open();
        // Position 2 of the province list is Guangdong; choosing a province resets the city to
        // that province's first city, 广州, and the prefix to 粤.
        pick(activity, R.id.province, 2);
        assertEquals("广东", text(activity, R.id.province));
        assertEquals("广州", text(activity, R.id.city));
        assertEquals("粤", text(activity, R.id.short_city));
        pick(activity, R.id.city, 1);
        assertEquals("深圳", text(activity, R.id.city));
        pick(activity, R.id.letter, 1);
        assertEquals("B", text(activity, R.id.letter));

        fill(activity, "abcde", "zx9876");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The city extra is the server's code for the picked city, not its displayed name.
        assertEquals("GD_SZ", intent.getStringExtra("city"));
        // Typed letters are upper-cased: abcde after 粤 and B gives 粤BABCDE, and zx9876 becomes
        // ZX9876.
        assertEquals("粤BABCDE", intent.getStringExtra("carNo"));
        assertEquals("ZX9876", intent.getStringExtra("vinCode"));
    }

    @Test
    public void shortPlateOrFrameNumberIsRefusedBeforeTheQuery() {
        BreakRulesActivity_ activity = open();
        // The plate is checked before the frame number, and each failure stops the search with its
        // own toast, so none of these three tries starts an activity.
        fill(activity, "12", "123456");
        assertEquals("车牌号码必须为五位", ShadowToast.getTextOfLatestToast());
        fill(activity, "12345", "");
        assertEquals("车架号码不能为空", ShadowToast.getTextOfLatestToast());
        fill(activity, "12345", "12345");
        assertEquals("车架号码必须为六位", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // the inputs stop at five and six characters
        EditText plate = (EditText) activity.findViewById(R.id.license_plate);
        // Appending one character at a time mirrors typing; of seven characters the input keeps
        // only the first five.
        plate.setText("");
        for (char c : "1234567".toCharArray()) {
            plate.append(String.valueOf(c));
        }
        assertEquals("12345", plate.getText().toString());
    }

    @Test
    public void byteLimitCutsTheInsertedTextToWhatFits() {
        EditText input = new EditText(RuntimeEnvironment.getApplication());
        // The watcher gets the input itself, null for its second argument, and a limit of 6 bytes.
        input.addTextChangedListener(new MaxBytesTextWatcher(input, null, 6));
        input.setText("ab");
        // Inserting at index 1 puts the text between a and b; a and b use 2 of the 6 bytes, which
        // leaves 4 bytes for the inserted characters.
        input.getText().insert(1, "中文字");
        // a Chinese character takes two bytes: only the first two of the three fit
        assertEquals("a中文b", input.getText().toString());
        // The cursor ends right after the kept text: a plus 中文 places it at index 3.
        assertEquals(3, input.getSelectionStart());
    }

    @Test
    public void aFrameNumberOfAnotherCarShowsNoRecords() {
        Host.backend();
        // The details screen is started directly from its builder, so this test sets the city
        // code, plate and frame number itself; 999999 does not match 京A12345 on the backend.
        Intent intent = BreakRulesDetailsActivity_.createBuilder(RuntimeEnvironment.getApplication())
                .setCity("BJ").setCarNo("京A12345").setVinCode("999999").get();
        final BreakRulesDetailsActivity_ details = Robolectric.buildActivity(BreakRulesDetailsActivity_.class, intent)
                .setup().get();
        // On a mismatch the no_data view replaces the list, and a toast names the reason.
        Host.waitUntil(() -> details.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, details.findViewById(R.id.break_rules).getVisibility());
        assertEquals("车架号码与车牌号码不符", ShadowToast.getTextOfLatestToast());
    }
}
