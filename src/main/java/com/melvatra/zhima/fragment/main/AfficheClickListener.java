/*
 * Opens AfficeActivity_ when a view bound to an AfficeDetail is clicked, passing that detail's
 * title, date and content through the activity's intent builder.
 */
package com.melvatra.zhima.fragment.main;

import android.view.View;

import com.melvatra.zhima.activity.question.AfficeActivity_;
import com.melvatra.zhima.bean.bean.AfficeDetail;

class AfficheClickListener implements View.OnClickListener {
    final AfficheAdapter holder;
    final AfficeDetail detail;

    AfficheClickListener(AfficheAdapter holder, AfficeDetail detail) {
        this.holder = holder;
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        // The starting activity is read from the adapter's fragment when the click happens, not
        // when the listener is created.
        AfficeActivity_.intentBuilder(holder.fragment.getActivity())
                .withTitle(detail.getAffiche_title())
                .withAddTime(detail.getAffiche_date())
                .withContent(detail.getAffiche_content())
                .start();
    }
}
