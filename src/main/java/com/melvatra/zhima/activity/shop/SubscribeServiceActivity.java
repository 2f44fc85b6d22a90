/*
 * Lets the user pick service items for a store. Once the views are bound, it fetches the store's
 * service groups and marks items whose ids were passed in as checked. On confirm it returns the
 * checked ids and their joined names to the caller. The item objects the list adapter shows also
 * hold the selection state that confirm reads back.
 */
package com.melvatra.zhima.activity.shop;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.melvatra.zhima.activity.BaseActivity;
import com.melvatra.zhima.bean.bean.ServiceSubclass;
import com.melvatra.zhima.bean.bean.ShopService;
import com.melvatra.zhima.http.HttpRequest;
import com.melvatra.zhima.util.StringUtils;
import com.melvatra.zhima.util.ToastUtil;
import com.melvatra.zhima.util.UserSession;

import java.util.ArrayList;
import java.util.List;

public class SubscribeServiceActivity extends BaseActivity {

    protected String storeId;

    protected ArrayList<String> checkedServiceIds;

    protected ListView serviceListView;

    protected void initData(){
        loadServices();
    }

    List<ShopService> services;

    private void loadServices(){
        new HttpRequest()
                .url("https://api.carshop.example/AppService/Customer/getStoreService.html")
                .param("memberId", UserSession.getUserId())
                .param("storeId", storeId)
                .execute(new SubscribeServiceCallback(this));
    }

    void bindServices(List<ShopService> services) {
        // Kept so confirmSelection can read the selection from the same objects the adapter
        // displays.
        this.services = services;
        // Mark the services that were already checked before
        for (ShopService service : services){
            // The ids are walked in order for each item. A match sets the flag true and ends the
            // walk, and each non-match before it sets the flag false. With ids ["3","7"], item "7"
            // ends true and item "5" ends false. An empty id list leaves every flag unchanged.
            for (ServiceSubclass subclass : service.getService()){
                for (String id : checkedServiceIds){
                    if (id.equals(subclass.getService_id())){
                        subclass.setSelect(true);
                        break;
                    }
                    subclass.setSelect(false);
                }
            }
        }
        serviceListView.setAdapter(new ServiceListAdapter(this));
    }

    protected void confirmSelection() {
        ArrayList<String> ids = new ArrayList<>();
        StringBuilder sb = new StringBuilder();

        // A null service list, before loading finishes, yields no selection, so the at-least-one
        // hint shows.
        for (ShopService service : services != null ? services : new ArrayList<ShopService>()){
            for (ServiceSubclass subclass : service.getService()){
                if (subclass.isSelect()){
                    ids.add(subclass.getService_id());
                    sb.append(subclass.getSclass_name()).append(",");
                }
            }
        }
        // Drops the trailing comma: "Wash,Wax," becomes "Wash,Wax".
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }

        String names = sb.toString();
        if (StringUtils.isEmpty(names)){
            ToastUtil.show("请至少选择1个服务项");
            return;
        }
        // The limit of five is checked on the split names, so six picks give six parts and are
        // refused.
        String[] selectedNames = names.split(",");
        if(selectedNames.length > 5){
            ToastUtil.show("最多选择5个服务项");
            return;
        }

        Intent intent  = new Intent();
        intent.putStringArrayListExtra("checkedServiceIds", ids);
        intent.putExtra("showName",sb.toString());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
