/*
 * Demand list screen that gives a RecyclerPresenter its recycler view and swipe layout through
 * RecyclerLayout. initRecyclerView sets a linear layout and asks the presenter to refresh.
 * loadFirstPage finishes the refresh and loads the strings "0" through "9". loadNextPage does
 * nothing.
 */
package com.melvatra.zhima.fragment.demand;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import com.melvatra.zhima.R;
import com.melvatra.zhima.adapter.BaseListAdapter;
import com.melvatra.zhima.fragment.BaseFragment;
import com.melvatra.zhima.helper.RecyclerLayout;
import com.melvatra.zhima.helper.RecyclerPresenter;
import com.melvatra.zhima.widget.recyclerview.WrapRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DemandListFragment extends BaseFragment implements RecyclerLayout {

	protected WrapRecyclerView recyclerView;

	protected SwipeRefreshLayout refreshLayout;

	private BaseListAdapter<String> adapter;
	private RecyclerPresenter presenter;

	private void loadData() {
		// Ten items: i runs 0..9, giving "0", "1", ... "9".
		List<String> list = new ArrayList<>();
		for (int i = 0; i < 10; i++) {
			list.add(String.valueOf(i));
		}

		// The adapter is created on the first load only, so setAdapter and showNoMoreData run
		// once; later loads just replace the data.
		if (adapter == null) {
			adapter = new DemandAdapter(DemandListFragment.this, activity,
					list, R.layout.item_demand_list);
			presenter.setAdapter(adapter);
			presenter.showNoMoreData();
		} else {
			adapter.setData(list);
		}
		// Runs on both paths, so each load ends by reporting a finished load to the presenter.
		presenter.finishLoad(true, true);
	}

	@Override
	public void loadFirstPage() {
		presenter.finishRefresh(true);
		loadData();
	}

	@Override
	public void loadNextPage() {
	}

	protected void initRecyclerView() {
		recyclerView.setLayoutManager(new LinearLayoutManager(activity));
		// The presenter must exist before refresh and before any load, since loadData and
		// loadFirstPage dereference it.
		presenter = new RecyclerPresenter(this);
		presenter.refresh();
	}

	@Override
	public SwipeRefreshLayout getRefreshLayout() {
		return refreshLayout;
	}

	@Override
	public WrapRecyclerView getRecyclerView() {
		return recyclerView;
	}

}
