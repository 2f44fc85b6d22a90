/*
 * Builds a BrandSubModelFragment_ whose arguments bundle holds the model id, the query name, the
 * brand name and the model path. Each setter returns the builder so calls can be chained. Setting
 * a key twice keeps the last value.
 */
package com.melvatra.zhima.fragment.userpage;

public class BrandSubModelFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<BrandSubModelFragmentBuilder, BrandSubModelFragment> {

    public BrandSubModelFragmentBuilder setModelId(String modelId) {
        args.putString("modelId", modelId);
        return this;
    }

    public BrandSubModelFragmentBuilder setModelQueryName(String modelQueryName) {
        args.putString("modelQueryName", modelQueryName);
        return this;
    }

    public BrandSubModelFragmentBuilder setBrandName(String brandName) {
        args.putString("brandName", brandName);
        return this;
    }

    public BrandSubModelFragmentBuilder setModelPath(String modelPath) {
        args.putString("modelPath", modelPath);
        return this;
    }

    @Override
    public BrandSubModelFragment build() {
        // The bundle goes in with setArguments, so the values outlive fragment re-creation.
        BrandSubModelFragment_ fragment = new BrandSubModelFragment_();
        fragment.setArguments(args);
        return fragment;
    }

}
