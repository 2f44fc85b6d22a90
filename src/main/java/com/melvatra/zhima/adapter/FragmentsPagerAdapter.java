package com.melvatra.zhima.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.melvatra.zhima.fragment.BaseFragment;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments; getItem, getCount and getPageTitle are the
 * superclass's hooks for item, count and title.
 */
public class FragmentsPagerAdapter  extends FragmentPagerAdapter{

    public FragmentsPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    private List<BaseFragment> fragments;


    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment = fragments.get(position);
        // Fails fast on a null entry rather than handing null to the fragment manager.
        if (fragment == null) {
            throw new RuntimeException("this fragment can't be null");
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // A null list gives a count of zero.
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragments.get(position).simpleName;
    }

}
