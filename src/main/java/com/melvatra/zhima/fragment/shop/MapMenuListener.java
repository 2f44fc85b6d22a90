/*
 * Handles the toolbar's map menu item. When the fragment already holds loaded shops, it opens the
 * map screen with that list; otherwise it shows a toast.
 */
package com.melvatra.zhima.fragment.shop;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.shop.MapViewActivity_;
import com.melvatra.zhima.util.ToastUtil;

import java.io.Serializable;

class MapMenuListener implements Toolbar.OnMenuItemClickListener {
    final ShopListFragment fragment;

    MapMenuListener(ShopListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.menu_map) {
            // getShops is null until the first page has created the adapter, and empty when
            // nothing matched, so both cases show the toast instead of opening the map.
            if (fragment.getShops() != null && fragment.getShops().size() > 0) {
                MapViewActivity_.builderForContext(fragment.getContext())
                        .withShopList((Serializable) fragment.getShops()).withEntrance(1).start();
            } else {
                ToastUtil.show("没有商家");
            }
        }
        // Returns false for every item, so the click is reported as not consumed.
        return false;
    }
}
