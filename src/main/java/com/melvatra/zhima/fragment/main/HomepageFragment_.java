/*
 * Extends HomepageFragment with the AndroidAnnotations view plumbing. onCreate registers this
 * fragment with its own OnViewChangedNotifier. onCreateView inflates fragment_homepage unless the
 * superclass already produced a view. onViewCreated then fires the notifier, which calls
 * onViewChanged to bind every view field and attach click listeners, and finally calls initViews.
 * findViewById searches only rootView, which is cleared in onDestroyView, so lookups before the
 * view is created or after it is destroyed return null.
 */
package com.melvatra.zhima.fragment.main;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import com.melvatra.zhima.R;
import com.melvatra.zhima.widget.ChangedScrollView;
import com.melvatra.zhima.widget.IndicatePager;

public final class HomepageFragment_ extends HomepageFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();
    private View rootView;

    private void injectDependencies(Bundle savedInstanceState)
    {
        // Registers with whichever notifier is current; onCreate makes sure that is this
        // instance's notifier.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public static HomepageFragmentBuilder builder()
    {
        return new HomepageFragmentBuilder();
    }

    @Override
    public void onViewChanged(HasViews hasViews)
    {
        // findViewById can return null for an id missing from the layout. Click listeners below
        // are attached only when their view is non-null, but the fields themselves are assigned
        // unchecked.
        yearView = (TextView)hasViews.findViewById(R.id.year);
        areaText = (TextView)hasViews.findViewById(R.id.area);
        msgCountView = (TextView)hasViews.findViewById(R.id.msg_num);
        monthMoneyCountView = (TextView)hasViews.findViewById(R.id.month_money_count);
        slideImage = (ImageView)hasViews.findViewById(R.id.img_left_slide);
        toolbar = (Toolbar)hasViews.findViewById(R.id.toolbar);
        adPager = (IndicatePager)hasViews.findViewById(R.id.ad);
        scrollView = (ChangedScrollView)hasViews.findViewById(R.id.scroll_view);
        questionList = (RecyclerView)hasViews.findViewById(R.id.main_page_question_list);
        oilView = (TextView)hasViews.findViewById(R.id.oil);
        monthMoneyView = (TextView)hasViews.findViewById(R.id.month_money);
        yearMoneyView = (TextView)hasViews.findViewById(R.id.year_money);
        checkMoreLayout = (LinearLayout)hasViews.findViewById(R.id.check_more_question);
        // Each listener is constructed with this fragment. The view that a listener is attached to
        // is decided here, not by the listener's class name.
        if(checkMoreLayout != null)
            checkMoreLayout.setOnClickListener(new ReloadClickListener(this));
        if(areaText != null)
            areaText.setOnClickListener(new HomepageShareClickListener(this));
        View msgRootView = hasViews.findViewById(R.id.msg_root);
        if(msgRootView != null)
            msgRootView.setOnClickListener(new HomepageMoreClickListener(this));
        View item1View = hasViews.findViewById(R.id.item1);
        if(item1View != null)
            item1View.setOnClickListener(new HomepageBackClickListener(this));
        View item2View = hasViews.findViewById(R.id.item2);
        if(item2View != null)
            item2View.setOnClickListener(new HomepageRetryClickListener(this));
        View item3View = hasViews.findViewById(R.id.item3);
        if(item3View != null)
            item3View.setOnClickListener(new HomepageCloseClickListener(this));
        View item4View = hasViews.findViewById(R.id.item4);
        if(item4View != null)
            item4View.setOnClickListener(new HomepageHeaderClickListener(this));
        View gasStationView = hasViews.findViewById(R.id.gas_station);
        if(gasStationView != null)
            gasStationView.setOnClickListener(new HomepageFooterClickListener(this));
        View parkView = hasViews.findViewById(R.id.park);
        if(parkView != null)
            parkView.setOnClickListener(new HomepageBannerClickListener(this));
        View rescueView = hasViews.findViewById(R.id.rescue);
        if(rescueView != null)
            rescueView.setOnClickListener(new HomepageFilterClickListener(this));
        View violationView = hasViews.findViewById(R.id.violation);
        if(violationView != null)
            violationView.setOnClickListener(new HomepageSortClickListener(this));
        View recordView = hasViews.findViewById(R.id.record);
        if(recordView != null)
            recordView.setOnClickListener(new HomepageSearchClickListener(this));
        View logoView = hasViews.findViewById(R.id.logo);
        if(logoView != null)
            logoView.setOnClickListener(new HomepageMenuClickListener(this));
        // Runs last so that initViews and the EventBus registration inside it see fully bound
        // fields.
        initViews();
    }

    @Override
    public View findViewById(int id)
    {
        // Returns null outside the window between onCreateView and onDestroyView.
        if(rootView == null)
            return null;
        else
            return rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Temporarily swaps in this fragment's notifier so that injectDependencies registers with
        // it, then restores the previous one afterwards so that later registrations elsewhere are
        // not routed here.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The superclass gets the first chance to supply the view; the layout is inflated only
        // when it returns null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if(rootView == null)
            rootView = inflater.inflate(R.layout.fragment_homepage, container, false);
        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        // Cleared before super so that no lookup during teardown reaches the old view tree.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Notifies only after super.onViewCreated, passing this fragment as the HasViews source
        // that onViewChanged searches.
        onViewChangedNotifier.notifyViewChanged(this);
    }
}
