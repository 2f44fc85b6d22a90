package com.melvatra.zhima.fragment;

/**
 * The host activity must implement this; BaseFragment.onAttach enforces it.
 */
public interface FragmentCallback {
	void switchFragment(int container, BaseFragment fragment, boolean showAnim);
}
