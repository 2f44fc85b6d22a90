/*
 * Builder whose build returns the DemandListFragment_ subclass, with the argument bundle collected
 * through FragmentBuilder attached.
 */
package com.melvatra.zhima.fragment.demand;

import org.androidannotations.api.builder.FragmentBuilder;

public class DemandListFragmentBuilder extends FragmentBuilder<DemandListFragmentBuilder, DemandListFragment> {

    public DemandListFragment build() {
    	// The subclass is needed because it binds the views and calls initRecyclerView.
    	DemandListFragment_ fragment_ = new DemandListFragment_();
        fragment_.setArguments(this.args);
        return fragment_;
    }
}
