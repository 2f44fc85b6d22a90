/*
 * Pairs a fixed view with its type for the wrapper's header and footer lists. Ordering compares
 * only the type, so sorting puts TYPE_HEADER entries before TYPE_FOOTER ones; compareTo expects
 * another FixedViewInfo.
 */
package com.melvatra.zhima.widget.recyclerview;

import android.view.View;

public class FixedViewInfo implements Comparable {
    private View view;
    private int itemType;

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_FOOTER = 1;

    public FixedViewInfo(View view, int itemType) {
        this.view = view;
        this.itemType = itemType;
    }

    public int compareType(FixedViewInfo info) {
        return Integer.valueOf(this.itemType).compareTo(info.getItemType());

    }

    public View getView() {
        return view;
    }

    public int getItemType() {
        return itemType;
    }

    @Override
    public int compareTo(Object other) {
        return compareType((FixedViewInfo) other);
    }
}
