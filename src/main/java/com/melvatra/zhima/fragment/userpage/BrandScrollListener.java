/*
 * Keeps the side letter bar and the floating group header in step with the first visible row. When
 * the next row starts a new letter group, the header's top padding goes negative so the incoming
 * row pushes it up.
 */
package com.melvatra.zhima.fragment.userpage;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class BrandScrollListener extends RecyclerView.OnScrollListener {

    final BrandAdapter brandAdapter;

    BrandScrollListener(BrandAdapter brandAdapter) {
        this.brandAdapter = brandAdapter;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int firstVisibleItem = brandAdapter.fragment.layoutManager.findFirstVisibleItemPosition();

        if (brandAdapter.fragment.brands.size() > 0) {
            // 当布局滚动时，更新右侧选中字母的状态。
            int section = brandAdapter.fragment.getSectionIndex(firstVisibleItem);
            brandAdapter.fragment.letterView.setSelectedIndex(section);
            int nextSectionPosition = brandAdapter.fragment.findPositionForInitial(brandAdapter.fragment.brands,
                    brandAdapter.fragment.getInitialChar(firstVisibleItem + 1));
            // This is true only when the row after the first visible one opens a new letter group.
            if (nextSectionPosition == firstVisibleItem + 1) {
                View childView = recyclerView.getChildAt(0);
                if (childView != null) {
                    // For example, with a header 40 px tall and a top child ending at 30, bottom
                    // is -10. The header then shifts up 10 px. A child ending at 60 gives 20,
                    // which resets the padding to 0.
                    int bottom = childView.getBottom() - brandAdapter.fragment.overlayText.getHeight();
                    if (bottom <= 0) {
                        brandAdapter.fragment.overlayRoot.setPadding(0, bottom, 0, 0);
                        brandAdapter.fragment.overlayText.setText(String.valueOf("ABCDEFGHIJKLMNOPQRSTUVWXYZ#".charAt(section)));
                    }
                    else {
                        brandAdapter.fragment.overlayRoot.setPadding(0, 0, 0, 0);
                        brandAdapter.fragment.overlayText.setText(String.valueOf("ABCDEFGHIJKLMNOPQRSTUVWXYZ#".charAt(section)));
                    }
                }
            }
            else {
                brandAdapter.fragment.overlayRoot.setPadding(0, 0, 0, 0);
                brandAdapter.fragment.overlayText.setText(String.valueOf("ABCDEFGHIJKLMNOPQRSTUVWXYZ#".charAt(section)));
            }
        }
    }
}
