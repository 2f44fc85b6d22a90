/*
 * Receives a chosen sub-model as a title, a subtitle and a search name.
 */
package com.melvatra.zhima.fragment.userpage;

public interface ModelSelectListener {

	void onModelSelected(String modelTitle, String modelSubtitle, String searchName);

}
