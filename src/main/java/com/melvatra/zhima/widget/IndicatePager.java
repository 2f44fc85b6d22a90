/*
 * Combines a ViewPager with a row of ImageButton page indicators pinned to the bottom of a
 * RelativeLayout. setViewPagerAdapter builds one indicator per page and, depending on
 * infiniteRoll, gives the pager either the caller's adapter or an InfinitePagerAdapter built from
 * this view. The pager then reports page changes to this class, which highlights the matching
 * indicator and forwards each callback to the optional outside listener. Automatic rolling posts
 * autoRollRunnable on handler after autoRollTime milliseconds. setInfinitiRoll and setIndicatorRes
 * should be called before setViewPagerAdapter.
 */
package com.melvatra.zhima.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melvatra.zhima.util.DisplayUtil;

/**
 * ViewPager扩展
 */
public class IndicatePager extends RelativeLayout implements ViewPager.OnPageChangeListener {
    /**
     * ViewPager
     */
    ViewPager viewPager;
    /**
     * 页码指示布局
     */
    private LinearLayout indicatorLayout;
    /**
     * 页码监听对象
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * ViewPager的适配器
     */
    PagerAdapter pagerAdapter;
    /**
     * 页面数量
     */
    private int pageCount;
    /**
     * 自动运行的Handler
     */
    Handler handler = new Handler();
    /**
     * 自动播放间隔时间
     */
    int autoRollTime = 3000;
    /**
     * 选中时页码指示按钮的图片
     */
    private int selectedIndicatorRes = 0;
    /**
     * 正常情况下页码指示按钮的图片
     */
    private int normalIndicatorRes = 0;
    /**
     * 是否无限滚动
     */
    private boolean infiniteRoll=false;
    /**
     * 上下文对象
     */
    private Context context;

    /**
     * Built with this pager as its argument; startAutoRoll posts it on handler, which was created
     * without a Looper argument and so runs on the Looper of the thread that constructed the view.
     */
    Runnable autoRollRunnable = new PagerAutoRollTask(this);

    public IndicatePager(Context context) {
        super(context);
        init(context);
    }

    public IndicatePager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IndicatePager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 初始化方法
     *
     * @param context
     *            上下文对象
     */
    private void init(Context context) {
        // context must be stored before createIndicatorLayout runs, because that method converts
        // dp to px with this.context rather than with its argument.
        this.context = context;
        viewPager = createViewPager(context);
        indicatorLayout = createIndicatorLayout(context);
        // 子View置于底端
        setGravity(Gravity.BOTTOM);
        // 将ViewPager添加到布局中
        addView(viewPager);
        // The indicator row spans the full width, takes its own height and sits on the bottom
        // edge; it is added after the ViewPager, so it is drawn on top of it.
        LayoutParams indicateParms = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // 将页码指示按钮添加到布局中
        indicateParms.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        addView(indicatorLayout, indicateParms);
    }

    /**
     * 创建ViewPager对象
     *
     * @param context
     *            上下文对象
     * @return ViewPager对象
     */
    private ViewPager createViewPager(Context context) {
        final ViewPager viewPager = new ViewPager(context);
        return viewPager;
    }

    /**
     * 创建页码指示按钮容器
     *
     * @param context
     *            上下文对象
     * @return LinearLayout对象
     */
    private LinearLayout createIndicatorLayout(Context context) {
        final LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setGravity(Gravity.CENTER);
        final int pading = DisplayUtil.dpToPx(this.context, 4.0F);
        linearLayout.setPadding(pading, pading, pading, pading);
        return linearLayout;
    }

    /**
     * 设置页码指示按钮
     *
     * @param count 页数
     */
    private void setPagerIndex(int count) {
        // Earlier indicators are removed first, so calling this again for a new adapter leaves
        // exactly count buttons, with ids 0 to count − 1.
        indicatorLayout.removeAllViews();
        for (int i = 0; i < count; i++) {
            final ImageButton imageButton = new ImageButton(this.context);
            imageButton.setId(i);
            imageButton.setLayoutParams(new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            imageButton.setBackgroundColor(Color.TRANSPARENT);
            final int pading = DisplayUtil.dpToPx(this.context, 2.0F);
            imageButton.setPadding(pading, pading, pading, pading);
            imageButton.setImageResource(normalIndicatorRes);
            indicatorLayout.addView(imageButton);
        }
    }

    /**
     * 设置按钮被选中时的样式
     *
     * @param position
     *            选中的位置
     */
    private void setSeleter(int position) {
        // Each button is reset to the normal image before the one at position gets the selected
        // image; a position outside 0..childCount − 1 leaves every button normal.
        final int childCount = indicatorLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ((ImageButton) indicatorLayout.getChildAt(i))
                    .setImageResource(normalIndicatorRes);
            if (i == position) {
                ((ImageButton) indicatorLayout.getChildAt(i))
                        .setImageResource(selectedIndicatorRes);
            }
        }
    }

    /**
     * 开始自动滚动
     */
    public void startAutoRoll() {
        // Nothing is scheduled without an adapter or when infiniteRoll is false; removing pending
        // callbacks first keeps at most one autoRollRunnable queued, however often this is called.
        if (viewPager.getAdapter() != null) {
            if (infiniteRoll) {
                handler.removeCallbacks(autoRollRunnable);
                handler.postDelayed(autoRollRunnable, autoRollTime);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // In infinite mode the pager positions run far past the real page count, so the indicator
        // index is the position modulo pageCount; with 3 pages, position 300004 lights indicator
        // 1. The outside listener still gets the raw position.
        if (infiniteRoll) {
            setSeleter(position % pageCount);
        } else {
            setSeleter(position);
        }
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }
    }

    /**
     * 获取页码指示按钮的容器
     */
    public LinearLayout getIndicateView() {
        return indicatorLayout;
    }

    /**
     * 获取当前的页面变化监听器
     */
    public ViewPager.OnPageChangeListener getOnPageChangeListener() {
        return pageChangeListener;
    }

    /**
     * 获取ViewPager对象
     */
    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * 设置自动播放时间
     */
    public void setAutoRollTime(int autoRollTime) {
        this.autoRollTime = autoRollTime;
    }

    /**
     * 设置页码指示器按钮样式
     *
     */
    public void setIndicatorRes(int normalIndicatorRes,
                                int selectedIndicatorRes) {
        // Only stored here; setSeleter reads both values on every selection and setPagerIndex
        // reads normalIndicatorRes when it creates buttons.
        this.selectedIndicatorRes = selectedIndicatorRes;
        this.normalIndicatorRes = normalIndicatorRes;
    }

    /**
     * 设置页码指示器的可见性
     */
    public void setIndicatorVisibility(boolean visible) {
        if (visible) {
            indicatorLayout.setVisibility(View.VISIBLE);
        } else {
            indicatorLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 设置是否无限滚动
     *
     */
    public void setInfinitiRoll(boolean infiniRoll) {
        // Read when setViewPagerAdapter picks the adapter, on each page selection and in
        // startAutoRoll; changing it later does not swap the adapter already in use.
        this.infiniteRoll = infiniRoll;
    }

    /**
     * 设置布局参数
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Each time new params arrive, the inner ViewPager gets fresh RelativeLayout params with
        // the same width and height, whether exact sizes or MATCH_PARENT or WRAP_CONTENT.
        super.setLayoutParams(params);
        final int width = params.width;
        final int height = params.height;
        viewPager.setLayoutParams(new RelativeLayout.LayoutParams(width,
                height));
    }

    /**
     * 设置页面变化监听器
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    /**
     * 设置ViewPager的适配器
     *
     * @param adapter
     */
    public void setViewPagerAdapter(PagerAdapter adapter) {
        // A null adapter, or one whose getCount() returns 0, is ignored, and the previous adapter
        // and indicators stay in place.
        if (adapter != null) {
            final int childCount=adapter.getCount();
            if (childCount != 0) {
                pageCount = adapter.getCount();
                pagerAdapter = adapter;
                // Indicators are rebuilt before the adapter is set so that setSeleter below finds
                // one button per page.
                setPagerIndex(pageCount);
                if (infiniteRoll) {
                    // The pager starts at item pageCount × 100000, a multiple of pageCount; for 3
                    // pages it starts at 300000, and the indicator index 150000 % 3 = 0 marks the
                    // first page.
                    viewPager.setAdapter(new InfinitePagerAdapter(this));
                    viewPager.setCurrentItem(pageCount * 100000);
                    setSeleter(pageCount * 100000 / 2 % pageCount);
                } else {
                    viewPager.setAdapter(adapter);
                    setSeleter(0);
                }
                // Registering this class on the pager is what drives onPageSelected and the
                // forwarding to pageChangeListener.
                viewPager.setOnPageChangeListener(this);
            }
        }
    }
}
