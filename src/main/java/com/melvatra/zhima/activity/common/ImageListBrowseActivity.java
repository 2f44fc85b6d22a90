/*
 * Pages through a list of image URLs with a ViewPager and a current/total counter. Before
 * setupViewPager runs, imageList and position must be set from the launch extras and both views
 * must be bound.
 */
package com.melvatra.zhima.activity.common;

import android.widget.TextView;

import com.melvatra.zhima.adapter.ImagePagerAdapter;
import com.melvatra.zhima.activity.BaseActivity;
import com.melvatra.zhima.widget.CustomViewpager;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片列表
 */
public class ImageListBrowseActivity extends BaseActivity {
    TextView countView;
    CustomViewpager viewPager;

    List<String> imageList = new ArrayList<>();
    int position = 0;

    protected void setupViewPager() {
        // position is zero-based, so the counter adds one: position 2 of 5 images shows 3/5.
        int pagerCount = position + 1;
        final String pagerCountText = pagerCount + "/" + imageList.size();
        countView.setText(pagerCountText);
        //初始化ViewPager
        ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(this, imageList);
        // The adapter is built from the list as it stands when this method runs.
        viewPager.setAdapter(imagePagerAdapter);
        viewPager.setCurrentItem(position);
        //ViewPager切换页面是修改页数
        viewPager.addOnPageChangeListener(new ImageListPageListener(this));
    }

}
