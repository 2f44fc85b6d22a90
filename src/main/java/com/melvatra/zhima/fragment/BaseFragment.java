/*
 * Common base for the app's fragments. On attach it takes the host context as both BaseActivity
 * and FragmentCallback, and registers itself for messages through a MessageSubscriber that
 * onDestroy unsubscribes. Subclasses move between screens by handing fragments to the host's
 * showFragment. They fetch requests keyed by their runtime class name. They can defer work to
 * onLazyLoad, which scheduleLoad posts once after half a second.
 */
package com.melvatra.zhima.fragment;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;

import com.melvatra.zhima.activity.BaseActivity;
import com.melvatra.zhima.http.ApiRegistry;
import com.melvatra.zhima.http.HttpRequest;
import com.melvatra.zhima.helper.MessageListener;
import com.melvatra.zhima.helper.MessageSubscriber;

public class BaseFragment extends Fragment implements MessageListener {
    public BaseActivity activity;
    public String simpleName = getClass().getSimpleName();
    /**
     * Runtime simple name, so a subclass such as MainFragment_ looks up requests under its own
     * name, not its parent's.
     */
    private String tag = getClass().getSimpleName();
    private MessageSubscriber binder;
    private boolean loadScheduled = false;
    private boolean needsRefresh = false;
    protected FragmentCallback callback;

    protected void switchFragment(int container, BaseFragment fragment, boolean showAnim) {
        callback.showFragment(container, fragment, showAnim);
    }

    @Override
    public void handleMessage(Message msg) {

    }

    public void setNeedsRefresh(boolean needsRefresh) {
        this.needsRefresh = needsRefresh;
    }

    protected void onLazyLoad() {

    }

    /**
     * Posts onLazyLoad at most once per instance: the flag is set on the first call and never
     * cleared, so later calls do nothing. The Handler binds to the calling thread's Looper.
     */
    public final void scheduleLoad() {
        if (!loadScheduled) {
            new Handler().postDelayed(new DeferredCall(this), 500);
        }
        loadScheduled = true;
    }

    public HttpRequest getRequest() {
        return ApiRegistry.getInstance().getRequest(tag);
    }

    /**
     * An empty array by default; a subclass overrides this to choose the message ids it listens
     * for.
     */
    @Override
    public int[] getMessageIds() {
        return new int[0];
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be both a BaseActivity and a FragmentCallback; this cast runs before the
        // interface check below.
        activity = (BaseActivity) context;
        if (!(context instanceof FragmentCallback))
            throw new RuntimeException("the activity must implements FragmentCallBack");
        callback = (FragmentCallback) context;
        binder = new MessageSubscriber(this);
        binder.subscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // binder is created only in onAttach, so this relies on the fragment having been attached
        // first.
        binder.unsubscribe();
    }
}
