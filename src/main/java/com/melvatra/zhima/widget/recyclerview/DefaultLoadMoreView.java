/*
 * Default load-more footer: showLoading and showNoMore make the footer visible, with the progress
 * bar shown or hidden and the matching text, while hideLoadMore collapses it to GONE so it takes
 * no space.
 */
package com.melvatra.zhima.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melvatra.zhima.R;

public class DefaultLoadMoreView extends LoadMoreView {
    private ProgressBar progressBar;
    private TextView textView;

    public DefaultLoadMoreView(Context context) {
        super(context);
    }

    public DefaultLoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DefaultLoadMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void showLoading() {
        setVisibility(VISIBLE);
        progressBar.setVisibility(VISIBLE);
        textView.setText("加载中...");
    }

    @Override
    public void hideLoadMore() {
        setVisibility(GONE);
    }

    @Override
    public void showNoMore() {
        setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        textView.setText("已加载全部");
    }

    /**
     * Child lookups happen once inflation finishes, so the layout must contain both ids and the
     * show methods must not run earlier.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        progressBar = (ProgressBar) findViewById(R.id.load_more_progressbar);
        textView = (TextView) findViewById(R.id.load_more_text);
    }
}
