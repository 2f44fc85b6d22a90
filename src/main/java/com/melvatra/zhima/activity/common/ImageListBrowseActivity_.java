/*
 * Wires the image list browser to the Android lifecycle: it reads the start position and the image
 * list from the extras, binds the counter and the pager, and sets up paging. onCreate registers
 * this object with its own notifier and reads the extras before the base onCreate runs.
 * setContentView then inflates the layout and notifies, which triggers onViewChanged and then
 * setupViewPager. The static builder gives callers an intent builder for this class.
 */
package com.melvatra.zhima.activity.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvatra.zhima.R;
import com.melvatra.zhima.widget.CustomViewpager;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.List;

public final class ImageListBrowseActivity_ extends ImageListBrowseActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static ImageListBrowseActivityBuilder builder(Context context) {
        return new ImageListBrowseActivityBuilder(context);
    }

    /**
     * Registration must happen before setContentView, or onViewChanged would never run and the
     * pager would never be set up.
     */
    private void initAnnotations(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readExtras();
    }

    /**
     * Each key is read only when present, so a missing "position" keeps 0 and a missing
     * "stringList" keeps the empty list. A key that is present but holds null sets imageList to
     * null.
     */
    private void readExtras() {
        Bundle extras_ = ((getIntent()).getExtras());
        if (extras_ != null) {
            if (extras_.containsKey("position")) {
                position = extras_.getInt("position");
            }
            if (extras_.containsKey("stringList")) {
                imageList = ((List<String>) extras_.getSerializable("stringList"));
            }
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        countView = ((TextView) hasViews.findViewById(R.id.num_count));
        viewPager = ((CustomViewpager) hasViews.findViewById(R.id.image_pager));
        // setupViewPager reads both fields bound just above, so it must come after these lookups.
        setupViewPager();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This activity's notifier is in place only during the base onCreate and is restored
        // afterwards, so registrations made then go to it.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        initAnnotations(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_image_list_browse);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here only below API level 5.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.getRepeatCount() == 0) {
                    onBackPressed();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Re-reads position and list from a replacing intent; the pager is not rebuilt here.
        super.setIntent(newIntent);
        readExtras();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Each setContentView overload notifies after inflating, so the views bind whichever
        // variant is called.
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

}
