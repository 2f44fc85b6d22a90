/*
 * Opens an ad's link in whatever activity handles ACTION_VIEW for that URI when the ad image is
 * tapped.
 */
package com.melvatra.zhima.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.melvatra.zhima.bean.bean.HomepageAdDetails;
import com.melvatra.zhima.util.StringUtils;

class HomepageAdClickListener implements View.OnClickListener {

    final HomepageAdPagerAdapter adapter;
    final HomepageAdDetails details;
    HomepageAdClickListener(HomepageAdPagerAdapter adapter, HomepageAdDetails details)
    {
        this.adapter = adapter;
        this.details = details;
    }

    @Override
    public void onClick(View view) {
        // Only links that StringUtils.isEmpty doesn't report as empty are opened; for any other
        // link the tap does nothing.
        if (!StringUtils.isEmpty(details.getAdv_pic_url())) {
            // The URI comes from getAdv_pic_url, the ad's link, not from getAdv_pic, which
            // HomepageAdPagerAdapter loads as the picture.
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(details.getAdv_pic_url())));
        }
    }

}
