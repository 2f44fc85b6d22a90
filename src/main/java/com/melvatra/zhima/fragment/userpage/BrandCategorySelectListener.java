/*
 * Callback that receives a chosen brand and model; CategoryClickListener is what invokes it.
 */
package com.melvatra.zhima.fragment.userpage;

public interface BrandCategorySelectListener {
    /** 返回选择的品牌和车型Id和name */
    void onModelSelected(String brandId, String brandName, String modelId, String modelName, String img);
}
