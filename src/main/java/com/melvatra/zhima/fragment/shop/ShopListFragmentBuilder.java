/*
 * Builds a ShopListFragment_ that carries the builder's argument bundle, so callers get the
 * subclass that binds the views.
 */
package com.melvatra.zhima.fragment.shop;

import org.androidannotations.api.builder.FragmentBuilder;

public class ShopListFragmentBuilder
    extends FragmentBuilder<ShopListFragmentBuilder, ShopListFragment>
{


    @Override
    public ShopListFragment build() {
        ShopListFragment_ fragment_ = new ShopListFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

}
