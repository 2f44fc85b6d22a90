/*
 * Shows the result of a location fix on the rescue screen. It shows the address with an icon when
 * the fix works, and a fixed failure text otherwise.
 */
package com.melvatra.zhima.activity.main;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.melvatra.zhima.R;

class RescueLocationListener implements AMapLocationListener {

    final RescueActivity activity;

    RescueLocationListener(RescueActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // The refresh image is shown for any non-null result, good or failed, so the user can
            // try again.
            activity.refreshImage.setVisibility(View.VISIBLE);
            // Only an error code of 0 counts as a good fix.
            if (aMapLocation.getErrorCode() == 0) {
                activity.locationNameView.setText(aMapLocation.getAddress());
                Drawable drawable = activity.getResources().getDrawable(R.drawable.rescue_seat_icon);
                // Bounds are needed because setCompoundDrawables draws at the drawable's current
                // bounds. Here they come from its minimum size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                activity.locationNameView.setCompoundDrawables(drawable, null, null, null);
            } else {
                // Only the text changes on failure. An icon set by an earlier good fix stays in
                // place.
                activity.locationNameView.setText("定位失败");
            }
        } else {
            activity.locationNameView.setText("定位失败");
        }
    }
}
