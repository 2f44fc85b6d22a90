/*
 * Responds to tab selection in NotesActivity by calling its switchFragment on the content_love_log
 * container. Only positions 0 and 1 act; unselecting or reselecting a tab does nothing.
 */
package com.melvatra.zhima.activity.notes;

import android.support.design.widget.TabLayout;

import com.melvatra.zhima.R;
import com.melvatra.zhima.fragment.notes.NotesFragment;
import com.melvatra.zhima.fragment.notes.StatisticsFragment;
import com.melvatra.zhima.fragment.userpage.MyCarQuestionFragment;

/**
 * Tab钮切换监听类
 */
class NotesTabSwitchListener implements TabLayout.OnTabSelectedListener {
    /**
     * The fragments are held by this listener and passed to switchFragment in pairs, and the
     * activity's isFromQuestionDetail flag picks which pair is used.
     */
    final NotesActivity activity;
    final NotesFragment notesFragment;
    final MyCarQuestionFragment carQuestionFragment;
    final StatisticsFragment statisticsFragment;

    NotesTabSwitchListener(NotesActivity activity, NotesFragment notesFragment, MyCarQuestionFragment carQuestionFragment, StatisticsFragment statisticsFragment) {
        this.activity = activity;
        this.notesFragment = notesFragment;
        this.carQuestionFragment = carQuestionFragment;
        this.statisticsFragment = statisticsFragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Each mode uses two fragments and passes them in opposite order for the two tabs: with
        // isFromQuestionDetail, tab 0 gives (notes, carQuestion) and tab 1 gives (carQuestion,
        // notes); without it, tab 0 gives (statistics, notes) and tab 1 gives (notes, statistics).
        // Any other position leaves the content unchanged.
        switch (tab.getPosition()) {
            case 0:
                // The flag is read at selection time, so a change to it takes effect on the next
                // tab switch.
                if (activity.isFromQuestionDetail)
                    activity.switchFragment(R.id.content_love_log, notesFragment, carQuestionFragment);
                else
                    activity.switchFragment(R.id.content_love_log, statisticsFragment, notesFragment);
                break;
            case 1:
                if (activity.isFromQuestionDetail)
                    activity.switchFragment(R.id.content_love_log, carQuestionFragment, notesFragment);
                else
                    activity.switchFragment(R.id.content_love_log, notesFragment, statisticsFragment);
                break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
