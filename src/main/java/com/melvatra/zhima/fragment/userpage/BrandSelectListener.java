/*
 * Receives the brand a user tapped in the brand list.
 */
package com.melvatra.zhima.fragment.userpage;

import com.melvatra.zhima.bean.bean.BrandDetail;

public interface BrandSelectListener {

	void onBrandSelected(BrandDetail brandDetail);

}
