/*
 * Static helpers for the shop tests: two text readers that cast the found view to TextView, and
 * confirm, which answers the latest dialog and returns its message.
 */
package com.melvatra.zhima.shop;

/**
 * What the shop tests read off the screens and answer in their dialogs.
 */
final class Shopper {
    private Shopper() {
    }

    static String text(android.app.Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(android.view.View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    /** The dialog shown last, answered with its positive button. */
    static String confirm() {
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The message is read before the click, because the positive button dismisses the dialog.
        // Idling the main looper runs the click's posted work before the caller checks for a
        // started intent.
        String message = ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return message;
    }
}
