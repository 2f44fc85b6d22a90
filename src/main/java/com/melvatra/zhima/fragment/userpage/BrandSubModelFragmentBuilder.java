package com.melvatra.zhima.fragment.userpage;

/**
 * Builds BrandSubModelFragment_ with string arguments in a bundle.
 */
public class BrandSubModelFragmentBuilder extends b.a.a.a.c<BrandSubModelFragmentBuilder, BrandSubModelFragment> {

    public BrandSubModelFragmentBuilder setModelId(String modelId) {
        // Argument keys must match the names the fragment reads; each setter returns this for
        // chaining.
        a.putString("modelId", modelId);
        return this;
    }

    public BrandSubModelFragmentBuilder setModelQueryName(String modelQueryName) {
        a.putString("modelQueryName", modelQueryName);
        return this;
    }

    public BrandSubModelFragmentBuilder setBrandName(String brandName) {
        a.putString("brandName", brandName);
        return this;
    }

    public BrandSubModelFragmentBuilder setModelPath(String modelPath) {
        a.putString("modelPath", modelPath);
        return this;
    }

    @Override
    public BrandSubModelFragment a() {
        // Unset setters leave their key out of the bundle.
        BrandSubModelFragment_ fragment = new BrandSubModelFragment_();
        fragment.setArguments(a);
        return fragment;
    }

}
