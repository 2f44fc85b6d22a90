/*
 * Supplies the right-hand menu panel by inflating its layout. It holds no state, and
 * onActivityCreated does nothing beyond the base class call.
 */
package com.melvatra.zhima.fragment.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvatra.zhima.R;
import com.melvatra.zhima.fragment.BaseFragment;

public class RightMenuFragment extends BaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_right_menu, container, false);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

}
