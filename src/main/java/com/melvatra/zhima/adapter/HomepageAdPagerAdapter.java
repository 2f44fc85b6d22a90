/*
 * Pager over homepage ads. Each page is inflated from item_homepage_ad and shows the ad picture.
 * Each page gets a HomepageAdClickListener that opens the ad's link.
 */
package com.melvatra.zhima.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvatra.zhima.R;
import com.melvatra.zhima.bean.bean.HomepageAdDetails;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class HomepageAdPagerAdapter extends PagerAdapter {

    private List<HomepageAdDetails> ads;
    private Context context;

    public HomepageAdPagerAdapter(Context context, List<HomepageAdDetails> ads) {
        this.context = context;
        this.ads = ads;

    }

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        final HomepageAdDetails ad = ads.get(position);
        // A null root means the row is built fresh for every page; none is reused between
        // positions.
        View view = LayoutInflater.from(context).inflate(R.layout.item_homepage_ad, null);
        SimpleDraweeView imageView = (SimpleDraweeView) view.findViewById(R.id.homepage_ad_image);
        imageView.setImageURI(Uri.parse(ad.getAdv_pic()));
        // Each page gets its own listener that holds its ad, so a tap opens that page's link.
        imageView.setOnClickListener(new HomepageAdClickListener(this, ad));
        container.addView(view);
        // The page view itself is the key object. isViewFromObject compares by identity, and
        // destroyItem casts the key back to a View to remove it.
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        return ads.size();
    }
}
