/*
 * Makes room for a colored status bar on KitKat and later, after adding the translucent status
 * flag to the window attributes. When the activity's root view fits system windows, a view of
 * status bar height in the given color is added to the content frame. Otherwise the toolbar, if
 * any, is made taller and padded at the top by that height. Each call adds the space again, so it
 * should run once per activity.
 */
package com.melvatra.zhima.helper;

import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.melvatra.zhima.activity.BaseActivity;
import com.melvatra.zhima.app.BaseApp;
import com.melvatra.zhima.util.DisplayUtil;

public class StatusBarUtil {
    /**
     * 给Activity设置默认状态栏
     */
    public static void applyDefaultStatusBar(BaseActivity activity) {
        applyStatusBar(activity, BaseApp.getPrimaryColor());
    }

    /**
     * 给Activity设置状态栏
     *
     * @param activity  使用状态栏的Activity
     * @param color     状态栏的颜色
     */
    public static void applyStatusBar(BaseActivity activity, int color) {
        // FLAG_TRANSLUCENT_STATUS exists only from KitKat; earlier versions are left untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams winParams = window.getAttributes();
            winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            int height = DisplayUtil.getStatusBarHeight(activity);
            if (activity.getRootView() != null && ViewCompat.getFitsSystemWindows(activity.getRootView())) {
                ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
                View statusBarView = new View(activity);
                // Full width and exactly the status bar height, so the colored view covers only
                // the strip under the status bar.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, height);
                statusBarView.setBackgroundColor(color);
                contentView.addView(statusBarView, layoutParams);
            } else {
                Toolbar toolbar = activity.getToolbar();
                // 如果toolbar不存在则不操作toolbar
                if (toolbar != null) {
                    // 增加toolbar高度并用padding留出状态栏的位置
                    toolbar.getLayoutParams().height = toolbar.getLayoutParams().height + height;
                    toolbar.setPadding(0, height, 0, 0);
                }
            }

        }
    }
}
