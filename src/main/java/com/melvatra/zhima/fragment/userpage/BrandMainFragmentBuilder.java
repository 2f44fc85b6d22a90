package com.melvatra.zhima.fragment.userpage;

/**
 * Creates BrandMainFragment_ with the arguments collected in the inherited bundle args.
 */
public class BrandMainFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<BrandMainFragmentBuilder, BrandMainFragment> {


    @Override
    public BrandMainFragment build() {
        BrandMainFragment_ fragment = new BrandMainFragment_();
        fragment.setArguments(args);
        return fragment;
    }
}
