/*
 * Adds a tab strip and a view pager to BaseActivity. setContentView(int) looks up both views once
 * the layout is set. setFragments then builds a FragmentsPagerAdapter over the given list and,
 * when a TabLayout exists, links it to the pager. setFragments needs viewPager, so call it after
 * setContentView(int).
 */
package com.melvatra.zhima.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.melvatra.zhima.R;
import com.melvatra.zhima.adapter.FragmentsPagerAdapter;
import com.melvatra.zhima.fragment.BaseFragment;

import java.util.List;

/**
 * 带TabLayout和ViewPager的多Fragment activity
 */
public class BasePagerActivity extends BaseActivity
{
	protected List<BaseFragment> fragments;
	protected TabLayout tabLayout;
	protected ViewPager viewPager;
	protected FragmentsPagerAdapter pagerAdapter;

	@Override
	public void setContentView(int layoutResId)
	{
		super.setContentView(layoutResId);
		tabLayout = (TabLayout) findViewById(R.id.id_view_pager_indicator);
		viewPager = (ViewPager) findViewById(R.id.id_view_pager);
	}

	public void setFragments(List<BaseFragment> fragmentList)
	{
		// A null or empty list throws before any view is touched.
		if (fragmentList == null || fragmentList.size() < 1)
			throw new RuntimeException("this fragmentList can't be null or empty");

		fragments = fragmentList;
		// The offscreen limit equals the page count. With 4 fragments the limit is 4, so every
		// page stays alive while the user swipes.
		viewPager.setOffscreenPageLimit(fragmentList.size());
		pagerAdapter = new FragmentsPagerAdapter(fragmentManager, fragmentList);
		viewPager.setAdapter(pagerAdapter);

		if (tabLayout != null)
		{
			tabLayout.setupWithViewPager(viewPager);
		}
	}

}
