/*
 * Wires the image browser to the Android lifecycle: it reads the "uri" extra, binds the photo view
 * and starts the load. onCreate registers this object with its own OnViewChangedNotifier and reads
 * the extras before the base onCreate runs. setContentView then inflates the layout and notifies,
 * which calls onViewChanged to find the view and call loadImage. The static builder gives callers
 * an intent builder for this class.
 */
package com.melvatra.zhima.activity.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.melvatra.zhima.R;
import com.melvatra.zhima.widget.photodraweeview.PhotoDraweeView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ImageBrowseActivity_ extends ImageBrowseActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static ImageBrowseActivityBuilder builder(Context context) {
        return new ImageBrowseActivityBuilder(context);
    }

    /**
     * Registration must happen before setContentView. Otherwise onViewChanged never fires and
     * photoView stays null when loadImage needs it.
     */
    private void initAnnotations(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readExtras();
    }

    /**
     * imageUri stays unchanged when there are no extras or no "uri" key.
     */
    private void readExtras() {
        Bundle extras_ = ((getIntent()).getExtras());
        if (extras_!= null) {
            if (extras_.containsKey("uri")) {
                imageUri = extras_.getString("uri");
            }
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        photoView = ((PhotoDraweeView) hasViews.findViewById(R.id.image_view));
        loadImage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This activity's notifier is in place only while the base onCreate runs, so registrations
        // made then go to it. The previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        initAnnotations(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_image_browse);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here only below API level 5; newer versions deliver back presses
        // themselves.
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
        // Re-reads the extras when a new intent replaces the current one, but the image is not
        // reloaded here.
        super.setIntent(newIntent);
        readExtras();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Every setContentView overload notifies after inflating, so the views are bound whichever
        // variant is used.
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
