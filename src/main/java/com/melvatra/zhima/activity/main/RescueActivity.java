/*
 * Rescue screen that lists helper phone data and shows the current location. initRecycler prepares
 * a linear, animated list and then requests the helper numbers, whose response goes to
 * RescueCallback. startLocation shows a locating message, hides the refresh image and starts a
 * single high-accuracy AMap fix, which is reported to RescueLocationListener.
 */
package com.melvatra.zhima.activity.main;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.melvatra.zhima.activity.BaseActivity;
import com.melvatra.zhima.app.BaseApp;

public class RescueActivity extends BaseActivity {
    TextView locationNameView;
    ImageView refreshImage;
    RecyclerView rescueRecycler;
    RelativeLayout locationLayout;

    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;

    private void loadHelperTel() {
        getRequest().url("http://api.autohelp.example/AppService/Customer/getHelperTel.html").execute(new RescueCallback(this));
    }

    protected void initRecycler() {
        rescueRecycler.setLayoutManager(new LinearLayoutManager(this));
        rescueRecycler.setItemAnimator(new DefaultItemAnimator());

        loadHelperTel();
    }

    protected void startLocation() {
        locationNameView.setText("正在定位...");
        refreshImage.setVisibility(View.GONE);
        locationClient = new AMapLocationClient(BaseApp.getAppContext());
        locationClient.setLocationListener(new RescueLocationListener(this));
        locationOption = new AMapLocationClientOption();
        // All options are applied before setLocationOption and startLocation. Address lookup is
        // on, mock locations are refused, and setOnceLocation asks for one fix rather than
        // continuous updates.
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setNeedAddress(true);
        locationOption.setOnceLocation(true);
        locationOption.setWifiActiveScan(true);
        locationOption.setMockEnable(false);
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }


}
