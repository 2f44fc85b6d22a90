package com.melvatra.zhima.fragment.userpage;

/**
 * Creates BrandMainFragment_ with the arguments collected in the inherited bundle a.
 */
public class BrandMainFragmentBuilder extends b.a.a.a.c<BrandMainFragmentBuilder, BrandMainFragment> {


    @Override
    public BrandMainFragment a() {
        BrandMainFragment_ fragment = new BrandMainFragment_();
        fragment.setArguments(a);
        return fragment;
    }
}
