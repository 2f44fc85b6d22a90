package com.melvatra.zhima.fragment.userpage;

public class BrandCategoryFragmentBuilder extends b.a.a.a.c<BrandCategoryFragmentBuilder, BrandCategoryFragment> {

    /**
     * Returns a new BrandCategoryFragment_ carrying the builder's arguments.
     */
    public BrandCategoryFragment a() {
        BrandCategoryFragment_ fragment_ = new BrandCategoryFragment_();
        fragment_.setArguments(a);
        return fragment_;
    }

}
