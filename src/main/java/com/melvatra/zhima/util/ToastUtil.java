/*
 * Shows short toasts through one cached Toast built from the application context. Later calls
 * change its text and show it again rather than creating another Toast.
 */
package com.melvatra.zhima.util;

import android.widget.Toast;

import com.melvatra.zhima.app.BaseApp;

public class ToastUtil {
	private static Toast toast;

	public static void show(String content) {
		// The Toast is created on the first call only; after that its text is replaced.
		if (toast == null) {
			toast = Toast.makeText(BaseApp.getAppContext(), content,
					Toast.LENGTH_SHORT);
		} else {
			toast.setText(content);
		}
		toast.show();
	}
}
