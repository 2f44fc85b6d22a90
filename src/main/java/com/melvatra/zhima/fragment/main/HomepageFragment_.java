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

/**
 * Generated view binding for HomepageFragment. It inflates fragment_homepage, binds views and
 * clicks, then calls initViews().
 */
public final class HomepageFragment_ extends HomepageFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();
    private View rootView;

    private void injectDependencies(Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public static HomepageFragmentBuilder builder()
    {
        return new HomepageFragmentBuilder();
    }

    /**
     * Runs once the view exists. Optional views are null-checked, so a layout without one of these
     * ids still binds. initViews() comes last because it uses the bound fields.
     */
    @Override
    public void onViewChanged(HasViews viewfinder)
    {
        yearView = (TextView)viewfinder.findViewById(R.id.year);
        areaText = (TextView)viewfinder.findViewById(R.id.area);
        msgCountView = (TextView)viewfinder.findViewById(R.id.msg_num);
        monthMoneyCountView = (TextView)viewfinder.findViewById(R.id.month_money_count);
        slideImage = (ImageView)viewfinder.findViewById(R.id.img_left_slide);
        toolbar = (Toolbar)viewfinder.findViewById(R.id.toolbar);
        adPager = (IndicatePager)viewfinder.findViewById(R.id.ad);
        scrollView = (ChangedScrollView)viewfinder.findViewById(R.id.scroll_view);
        questionList = (RecyclerView)viewfinder.findViewById(R.id.main_page_question_list);
        oilView = (TextView)viewfinder.findViewById(R.id.oil);
        monthMoneyView = (TextView)viewfinder.findViewById(R.id.month_money);
        yearMoneyView = (TextView)viewfinder.findViewById(R.id.year_money);
        checkMoreLayout = (LinearLayout)viewfinder.findViewById(R.id.check_more_question);
        if(checkMoreLayout != null)
            checkMoreLayout.setOnClickListener(new ReloadClickListener(this));
        if(areaText != null)
            areaText.setOnClickListener(new HomepageShareClickListener(this));
        View view = viewfinder.findViewById(R.id.msg_root);
        if(view != null)
            view.setOnClickListener(new HomepageMoreClickListener(this));
        View view1 = viewfinder.findViewById(R.id.item1);
        if(view1 != null)
            view1.setOnClickListener(new HomepageBackClickListener(this));
        View view2 = viewfinder.findViewById(R.id.item2);
        if(view2 != null)
            view2.setOnClickListener(new HomepageRetryClickListener(this));
        View view3 = viewfinder.findViewById(R.id.item3);
        if(view3 != null)
            view3.setOnClickListener(new HomepageCloseClickListener(this));
        View view4 = viewfinder.findViewById(R.id.item4);
        if(view4 != null)
            view4.setOnClickListener(new HomepageHeaderClickListener(this));
        View view5 = viewfinder.findViewById(R.id.gas_station);
        if(view5 != null)
            view5.setOnClickListener(new HomepageFooterClickListener(this));
        View view6 = viewfinder.findViewById(R.id.park);
        if(view6 != null)
            view6.setOnClickListener(new HomepageBannerClickListener(this));
        View view7 = viewfinder.findViewById(R.id.rescue);
        if(view7 != null)
            view7.setOnClickListener(new HomepageFilterClickListener(this));
        View view8 = viewfinder.findViewById(R.id.violation);
        if(view8 != null)
            view8.setOnClickListener(new HomepageSortClickListener(this));
        View view9 = viewfinder.findViewById(R.id.record);
        if(view9 != null)
            view9.setOnClickListener(new HomepageSearchClickListener(this));
        View view10 = viewfinder.findViewById(R.id.logo);
        if(view10 != null)
            view10.setOnClickListener(new HomepageMenuClickListener(this));
        initViews();
    }

    /**
     * Returns null before onCreateView and after onDestroyView, which is why onViewChanged checks
     * each view for null.
     */
    @Override
    public View findViewById(int i)
    {
        if(rootView == null)
            return null;
        else
            return rootView.findViewById(i);
    }

    /**
     * Swaps in this fragment's notifier while registering, so this fragment listens only to its
     * own view events. The previous notifier is restored afterwards, so other scopes are
     * unaffected.
     */
    @Override
    public void onCreate(Bundle bundle)
    {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        injectDependencies(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * A view returned by the superclass takes priority; the default layout is inflated only when
     * it returns none.
     */
    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        rootView = super.onCreateView(layoutinflater, viewgroup, bundle);
        if(rootView == null)
            rootView = layoutinflater.inflate(R.layout.fragment_homepage, viewgroup, false);
        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        // Cleared first, so lookups after view teardown return null instead of stale views.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        // The notification is sent after the view is attached, so findViewById can resolve views
        // through rootView.
        super.onViewCreated(view, bundle);
        onViewChangedNotifier.notifyViewChanged(this);
    }
}
