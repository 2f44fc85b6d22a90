/*
 * Builds a BrandCategoryFragment by creating the BrandCategoryFragment_ subclass and attaching the
 * builder's accumulated argument bundle before returning it.
 */
package com.melvatra.zhima.fragment.userpage;

public class BrandCategoryFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<BrandCategoryFragmentBuilder, BrandCategoryFragment> {

    public BrandCategoryFragment build() {
        BrandCategoryFragment_ fragment_ = new BrandCategoryFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

}
