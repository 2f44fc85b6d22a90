/*
 * Robolectric tests of the rescue screen against the Host test backend, whose location result is
 * steered by the amap.errorCode system property. open waits until the helper list has an adapter
 * and laid-out rows. A tap on the location layout starts a fix, and a tap on a helper row raises a
 * confirm dialog whose positive button starts a call intent. One test follows a successful fix and
 * a confirmed call, the other a failed fix and a cancelled call.
 */
package com.melvatra.zhima.carservice;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melvatra.zhima.Host;
import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.main.RescueActivity_;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Roadside rescue: the located address, the helper numbers from the server, and a call only after
 * the user confirms it.
 */
@RunWith(RobolectricTestRunner.class)
public class RescueTest {

    @After
    public void clearLocation() {
        // The property is shared by the whole process, so it is cleared after every test to keep
        // the failure setting from reaching the next one.
        System.clearProperty("amap.errorCode");
    }

    private RescueActivity_ open() {
        Host.backend();
        final RescueActivity_ activity = Robolectric.buildActivity(RescueActivity_.class).setup().get();
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.rescue_recycler);
        // Both checks are needed: the adapter is set once the server answers, and rows exist only
        // after layout.
        Host.waitUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return activity;
    }

    @Test
    public void helperNumberIsCalledAfterConfirming() {
        RescueActivity_ activity = open();
        activity.findViewById(R.id.location_layout).performClick();
        TextView location = (TextView) activity.findViewById(R.id.location_name_textview);
        // The placeholder shows at once, before the fix arrives.
        assertEquals("正在定位...", location.getText().toString());
        // The address comes in later, so the test waits for it instead of asserting at once.
        Host.waitUntil(() -> location.getText().toString().equals("北京市东城区东长安街"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.refresh_img).getVisibility());

        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rescue_recycler);
        // The server sends four helpers, and row 2 is the platform's own.
        assertEquals(4, list.getAdapter().getItemCount());
        View row = list.getChildAt(2);
        assertEquals("平台道路救援", ((TextView) row.findViewById(R.id.name)).getText().toString());
        row.findViewById(R.id.ll_rescue).performClick();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The tap only shows the dialog; no call starts before the user confirms.
        assertNull(shadowOf(activity).getNextStartedActivity());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-800-1234", call.getDataString());
    }

    @Test
    public void failedFixSaysSoAndCancelledCallDialsNothing() {
        // With an error code set, the fix reports failure.
        System.setProperty("amap.errorCode", "12");
        RescueActivity_ activity = open();
        activity.findViewById(R.id.location_layout).performClick();
        TextView location = (TextView) activity.findViewById(R.id.location_name_textview);
        Host.waitUntil(() -> location.getText().toString().equals("定位失败"));

        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rescue_recycler);
        list.getChildAt(0).findViewById(R.id.ll_rescue).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancel closes the dialog without starting any activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
