/*
 * Shows a paged, filterable list of shops. ShopPageListener turns paging into fetchShops calls,
 * which read the shared filter state (search text, service class, reservation filter, and area
 * name or coordinates) and report through ShopListCallback into updateShops. Toolbar, popup and
 * search listeners, EventBus events and message 11 change that state, then scroll to the top and
 * refresh. initViews needs the views already bound, and the two popups are built on first use from
 * layouts inflated there.
 */
package com.melvatra.zhima.fragment.shop;

import android.content.Intent;
import android.os.Message;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.melvatra.zhima.R;
import com.melvatra.zhima.adapter.ServiceClassAdapter;
import com.melvatra.zhima.adapter.ShopAdapter;
import com.melvatra.zhima.bean.bean.ServiceClass;
import com.melvatra.zhima.bean.bean.Shop;
import com.melvatra.zhima.bean.event.LocationData;
import com.melvatra.zhima.bean.event.ServiceClassHolder;
import com.melvatra.zhima.bean.event.TextHolder;
import com.melvatra.zhima.bean.result.ShopListResult;
import com.melvatra.zhima.fragment.BaseFragment;
import com.melvatra.zhima.helper.RecyclerPresenter;
import com.melvatra.zhima.http.HttpRequest;
import com.melvatra.zhima.util.AndroidUtils;
import com.melvatra.zhima.util.DisplayUtil;
import com.melvatra.zhima.widget.BottomPopup;

import java.util.List;

import de.greenrobot.event.EventBus;

public class ShopListFragment extends BaseFragment {
    View topView;
    TextView reserveTextView;
    TextView serviceNameView;
    protected TextView openGpsView;
    Toolbar toolbar;
    /**
     * Merge id of the chosen ServiceClass; null until a class is picked, and the empty string
     * after the leading all entry is picked.
     */
    private String serviceClassId;
    /**
     * The location is carried by either areaName or the coordinates: each event handler fills one
     * and sets the other to empty strings.
     */
    private String areaName;
    private String latitude;
    private String longitude;
    /**
     * Owns the recycler view and page numbering; it is created in initViews, so the event handlers
     * and popup listeners depend on initViews having run.
     */
    RecyclerPresenter listController;
    private EditText searchEditText;
    private BottomPopup serviceTypePopup;
    private LinearLayout serviceTypeLayout;

    private BottomPopup reservePopup;
    private LinearLayout reserveLayout;

    /**
     * Created by the first successful page response, so getShops returns null before that.
     */
    private ShopAdapter shopAdapter;

    /**
     * Sent as the reserve parameter; the reservation popup listeners switch it between the empty
     * string and "1".
     */
    String reserveFilter = "";

    /**
     * Called from onViewChanged once the views are bound. It sets up the toolbar menu and search
     * box, the paging list, the popup contents and the service class request. The sticky
     * registration comes last because sticky events can be delivered during registration, and
     * their handlers already use listController and serviceNameView.
     */
    protected void initViews() {
        toolbar.inflateMenu(R.menu.menu_map);
        toolbar.setOnMenuItemClickListener(new MapMenuListener(this));

        // The fragment is passed twice: once as the target of fetchShops, and once as the host
        // Fragment that BaseRecyclerLayout uses with the list layout id.
        listController = new RecyclerPresenter(new ShopPageListener(this, this, R.id.shop_list_layout));
        listController.getRecyclerView().setLayoutManager(new LinearLayoutManager(activity));

        serviceTypeLayout = (LinearLayout) LayoutInflater.from(getContext())
                .inflate(R.layout.layout_service_type, null);

        reserveLayout = (LinearLayout) LayoutInflater.from(getContext())
                .inflate(R.layout.layout_isreserve, null);

        reserveLayout.findViewById(R.id.all).setOnClickListener(new ReserveAllClickListener(this));
        reserveLayout.findViewById(R.id.reserve).setOnClickListener(new ReserveYesClickListener(this));

        RelativeLayout editorLayout = (RelativeLayout) LayoutInflater.from(getContext())
                .inflate(R.layout.layout_toobar_search, null);
        searchEditText = (EditText) editorLayout.findViewById(R.id.search_text);
        searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));
        // Index -1 appends the search box after the toolbar's existing children.
        toolbar.addView(editorLayout, -1);
        fetchServiceClasses();

        // Registered here, but unregistered in onDestroy rather than onDestroyView. Sticky, so the
        // location, city and service class posted before this tab was made still reach it.
        EventBus.getDefault().registerSticky(this);
    }

    /**
     * Message 11 carries a ServiceClass in obj and gets the same steps as a ServiceClassHolder
     * event: store the merge id, show the short name, close the popup, and reload from the top.
     */
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 11) {
            ServiceClass serviceClass = (ServiceClass) msg.obj;
            serviceClassId = serviceClass.getMerge_sclass_id();
            serviceNameView.setText(serviceClass.getShort_name());
            getServiceTypePopup().dismiss();
            listController.getRecyclerView().getLayoutManager().scrollToPosition(0);
            listController.refresh();
        }
    }

    public List<Shop> getShops() {
        return shopAdapter != null ? shopAdapter.getData() : null;
    }

    @Override
    public int[] getMessageIds() {
        // Lists 11 as the single id, matching the one case in handleMessage.
        return new int[]{11};
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A null location means only an address is known, so the address becomes the area name and the
     * coordinates are cleared. Otherwise the area name is cleared and latitude and longitude are
     * sent as decimal strings.
     */
    public void onEventMainThread(LocationData locationData) {
        AMapLocation location = locationData.location;

        if(location == null){
            areaName = locationData.address;
            latitude = "";
            longitude = "";
            listController.getRecyclerView().getLayoutManager().scrollToPosition(0);
            listController.refresh();
        }else {
            areaName = "";
            latitude = String.valueOf(location.getLatitude());
            longitude = String.valueOf(location.getLongitude());
            listController.getRecyclerView().getLayoutManager().scrollToPosition(0);
            listController.refresh();
        }
    }

    /**
     * A typed place name replaces any coordinates, so the next fetch filters by area name only.
     */
    public void onEventMainThread(TextHolder textHolder) {
        areaName = textHolder.text;
        latitude = "";
        longitude = "";
        listController.getRecyclerView().getLayoutManager().scrollToPosition(0);
        listController.refresh();
    }

    /**
     * Mirrors the message 11 branch of handleMessage, so a change to one should be made to the
     * other.
     */
    public void onEventMainThread(ServiceClassHolder serviceClassHolder) {
        ServiceClass serviceClass = serviceClassHolder.serviceClass;
        serviceClassId = serviceClass.getMerge_sclass_id();
        serviceNameView.setText(serviceClass.getShort_name());
        getServiceTypePopup().dismiss();
        listController.getRecyclerView().getLayoutManager().scrollToPosition(0);
        listController.refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment does not call onResume, so the GPS hint is rechecked here.
        if(!hidden){
            refreshGpsHint();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers the return from the settings screen opened by openLocationSettings; while hidden,
        // it is skipped and onHiddenChanged handles the recheck.
        if(!isHidden()){
            refreshGpsHint();
        }
    }

    private void refreshGpsHint() {
        if (AndroidUtils.isGpsEnabled(activity)) {
            openGpsView.setVisibility(View.GONE);
        } else {
            openGpsView.setVisibility(View.VISIBLE);
        }
    }

    protected void showServiceTypePopup() {
        getServiceTypePopup().show(topView);
    }

    protected void showReservePopup(){
        getReservePopup().show(topView);
    }

    /**
     * The GPS hint is refreshed by onResume when the user comes back from the settings screen.
     */
    protected void openLocationSettings() {
        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0);
    }

    /**
     * Built on first use because it needs the host activity's window and the layout inflated in
     * initViews, so it must not be called before initViews.
     */
    private BottomPopup getServiceTypePopup() {
        if (serviceTypePopup == null) {
            serviceTypePopup = new BottomPopup(getContext(), getActivity().getWindow(),
                    serviceTypeLayout, false);
        }
        return serviceTypePopup;
    }

    /**
     * Package-visible and built lazily like getServiceTypePopup, so the two reservation option
     * listeners can close it.
     */
    final BottomPopup getReservePopup(){
        if (reservePopup == null) {
            reservePopup = new BottomPopup(getContext(), getActivity().getWindow(),
                    reserveLayout, false);
        }
        return reservePopup;
    }

    private void fetchServiceClasses() {
        new HttpRequest().url("http://api.carservice.example/AppService/Customer/getServiceClass.html")
                .param("merge", "1").execute(new ServiceClassCallback(this));
    }

    /**
     * Builds one page request from the current filter state. The page number comes from
     * listController, with refresh choosing the first or the next page, and pageSize is fixed at
     * 10.
     */
    final void fetchShops(boolean refresh) {
        String sKey = searchEditText.getText().toString().trim();
        getRequest().url("http://api.carservice.example/AppService/Customer/searchStore.html")
                .param("pageNo", String.valueOf(listController.nextPageNumber(refresh)))
                .param("pageSize", String.valueOf(10))
                .param("sKey", sKey)
                .param("sclassId", serviceClassId)
                .param("reserve", reserveFilter)
                .param("areaName", areaName)
                .param("lat", latitude)
                .param("lng", longitude)
                .execute(new ShopListCallback(this, refresh));
    }

    /**
     * The first successful response creates the adapter from its data, whatever refresh is; later
     * responses replace the list on refresh or append on a next page. With total_count 23 and
     * pages of 10, the counts go 10, 20, 23, and only the third page calls showNoMoreData.
     */
    final void updateShops(boolean refresh, ShopListResult result) {
        if (shopAdapter == null) {
            shopAdapter = new ShopAdapter(getContext(), result.getData());
            listController.setAdapter(shopAdapter);
        } else {
            if (refresh) {
                shopAdapter.setData(result.getData());
            } else {
                shopAdapter.addData(result.getData());
            }
        }
        if (shopAdapter.getItemCount() >= result.getTotal_count()) {
            listController.showNoMoreData();
        }
    }

    /**
     * Prepends the all entry to the server's list, which must therefore be modifiable. It then
     * shows the list in the popup's recycler view, sized to half the screen height, e.g. 960 px on
     * a 1920 px screen.
     */
    void showServiceClasses(List<ServiceClass> serviceClasses) {
        // Leading entry that clears the service class filter
        ServiceClass allClass = new ServiceClass();
        allClass.setSclass_id("");
        allClass.setSclass_name("");
        allClass.setSclass_icon("");
        allClass.setIs_open("1");
        allClass.setMerge_sclass_id("");
        allClass.setShort_name("全部");
        serviceClasses.add(0, allClass);

        RecyclerView recyclerView = (RecyclerView) serviceTypeLayout.findViewById(R.id.service_type_layout);
        recyclerView.getLayoutParams().height = DisplayUtil.getScreenHeight(getContext()) / 2;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new ServiceClassAdapter(getContext(), serviceClasses));
    }
}
