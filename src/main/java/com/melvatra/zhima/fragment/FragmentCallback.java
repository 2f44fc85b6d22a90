/*
 * Contract that BaseFragment requires its host activity to implement, so fragments can be swapped
 * into containers.
 */
package com.melvatra.zhima.fragment;

public interface FragmentCallback {
	void showFragment(int container, BaseFragment fragment, boolean addToBackStack);
}
