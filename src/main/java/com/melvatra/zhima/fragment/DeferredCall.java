/*
 * Runnable that calls the held fragment's onLazyLoad when the delayed post from scheduleLoad
 * fires.
 */
package com.melvatra.zhima.fragment;

class DeferredCall implements Runnable {
    final BaseFragment fragment;

    DeferredCall(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.onLazyLoad();
    }
}
