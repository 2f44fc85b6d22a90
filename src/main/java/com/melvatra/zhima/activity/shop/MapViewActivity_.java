/*
 * Wires `MapViewActivity` to its intent and layout. It reads the `entrance` and `shopList` extras
 * before `super.onCreate`. When the base `onCreate` sets the map layout, it binds the text,
 * layout, map and button views and then calls `initMap`. As a result, `initMap` runs inside that
 * layout call, before `mapView.onCreate`.
 */
package com.melvatra.zhima.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.melvatra.zhima.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MapViewActivity_ extends MapViewActivity implements HasViews, OnViewChangedListener {
    /**
     * Receives this activity's registration during `onCreate` and calls `onViewChanged` each time
     * a content view is set.
     */
    private final OnViewChangedNotifier injectHelper = new OnViewChangedNotifier();

    public static MapViewActivityBuilder builderForContext(Context context) {
        return new MapViewActivityBuilder(context);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
    }

    /**
     * Missing keys leave `entrance` at 0 and `shopList` null.
     */
    private void injectExtras_() {
        Bundle intent_Extras = this
                .getIntent()
                .getExtras();
        if (intent_Extras!= null) {
            if (intent_Extras.containsKey("entrance")) {
                entrance = intent_Extras.getInt("entrance");
            }
            if (intent_Extras.containsKey("shopList")) {
                shopList = intent_Extras.getSerializable("shopList");
            }
        }
    }

    @Override
    public void onViewChanged(HasViews source) {
        nameText = ((TextView) source.findViewById(R.id.name));
        distanceText = ((TextView) source.findViewById(R.id.distance));
        addressText = ((TextView) source.findViewById(R.id.address));
        rootLayout = ((LinearLayout) source.findViewById(R.id.root));
        bottomLayout = ((LinearLayout) source.findViewById(R.id.bottom_root));
        mapView = ((MapView) source.findViewById(R.id.map_view));
        shopInfoLayout = ((LinearLayout) source.findViewById(R.id.shop_info_layout));
        routeSearchButton = ((TextView) source.findViewById(R.id.route_search));
        checkShopButton = ((TextView) source.findViewById(R.id.check_shop));
        // `initMap` is called last, after every view it and the base class use has been looked up.
        initMap();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes `init_` register with `injectHelper`, and the earlier notifier is
        // restored once `super.onCreate` returns. No `setContentView` follows here, because the
        // base `onCreate` sets the layout itself.
        OnViewChangedNotifier previousHolder = OnViewChangedNotifier.replaceNotifier(injectHelper);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousHolder);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Old platform versions need the back key routed to onBackPressed() by hand
        if (SdkVersionHelper.getSdkInt()<5) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.getRepeatCount() == 0) {
                    onBackPressed();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload rebinds the views and calls `initMap` again after new content is set.
        injectHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injectHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view,params);
        injectHelper.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent intent) {
        // Re-reads `entrance` and `shopList` from a replacing intent. The map is not
        // re-initialised.
        super.setIntent(intent);
        injectExtras_();
    }
}
