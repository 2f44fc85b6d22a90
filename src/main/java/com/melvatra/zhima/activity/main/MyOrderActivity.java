/*
 * Hosts three order fragments in the pager tabs of BasePagerActivity and switches between them on
 * events. initContent builds the fragments, selects tab tabIndex, then registers with the default
 * EventBus, and onDestroy unregisters. An IntHolder event with value 0 moves to the third tab and
 * refreshes that fragment.
 */
package com.melvatra.zhima.activity.main;

import com.melvatra.zhima.activity.BasePagerActivity;
import com.melvatra.zhima.bean.event.IntHolder;
import com.melvatra.zhima.fragment.BaseFragment;
import com.melvatra.zhima.fragment.userpage.MyAlreadySubscribeFragment;
import com.melvatra.zhima.fragment.userpage.MyAlreadySubscribeFragment_;
import com.melvatra.zhima.fragment.userpage.MyCancelSubscribeFragment;
import com.melvatra.zhima.fragment.userpage.MyCancelSubscribeFragment_;
import com.melvatra.zhima.fragment.userpage.MyNewSubscribeFragment;
import com.melvatra.zhima.fragment.userpage.MyNewSubscribeFragment_;

import java.util.ArrayList;

public class MyOrderActivity extends BasePagerActivity {
    private ArrayList<BaseFragment> fragments;
    private MyNewSubscribeFragment newSubscribeFragment;
    private MyAlreadySubscribeFragment alreadySubscribeFragment;
    private MyCancelSubscribeFragment cancelSubscribeFragment;

    private void initFragments() {
        newSubscribeFragment = MyNewSubscribeFragment_.newBuilder().build();
        alreadySubscribeFragment = MyAlreadySubscribeFragment_.builder().build();
        cancelSubscribeFragment = MyCancelSubscribeFragment_.newBuilder().build();

        // The list order below fixes the tab positions at 0, 1 and 2. onEventMainThread relies on
        // this when it jumps to index 2, the cancel fragment.
        newSubscribeFragment.simpleName = "未答复";
        alreadySubscribeFragment.simpleName = "已答复";
        cancelSubscribeFragment.simpleName = "已取消";
        fragments = new ArrayList<BaseFragment>();
        fragments.add(newSubscribeFragment);
        fragments.add(alreadySubscribeFragment);
        fragments.add(cancelSubscribeFragment);
        setFragments(fragments);

        tabLayout.setScrollPosition(tabIndex, 0f, true);
        viewPager.setCurrentItem(tabIndex);
    }

    /**
     * Stays 0 unless MyOrderActivity_ reads a tab extra during onCreate, which happens before
     * initFragments uses it.
     */
    protected int tabIndex = 0;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        de.greenrobot.event.EventBus.getDefault().unregister(this);
    }

    protected void initContent() {
        initFragments();
        // Registering only after the fragments exist means no event can arrive while
        // cancelSubscribeFragment is still null.
        de.greenrobot.event.EventBus.getDefault().register(this);
    }

    public void onEventMainThread(IntHolder holder) {
        // Any other value is ignored.
        if(holder.value == 0) {
            tabLayout.setScrollPosition(2, 0f, true);
            viewPager.setCurrentItem(2);

            cancelSubscribeFragment.refresh();
        }
    }

}
