/*
 * Keeps the pinned letter header and the alphabet bar in step with the city list while it scrolls.
 * On each scroll it highlights the letter of the first visible city. When the next row starts a
 * new initial group, it shifts the header up by as much as the first visible row's bottom has
 * passed above the header's height, so the next group seems to push it away.
 */
package com.melvatra.zhima.activity.common;

import android.view.View;
import android.widget.AbsListView;

class CityScrollListener implements AbsListView.OnScrollListener {
    final SelectCityActivity activity;
    CityScrollListener(SelectCityActivity activity){
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {

    }

    /**
     * i is the first visible position; the other two arguments are not used.
     */
    @Override
    public void onScroll(AbsListView absListView, int i, int i1, int i2) {
        if (activity.cities != null && activity.cities.size() > 0) {
            int selIndex =  activity.getLetterIndex(i);
            activity.alphabetView.setSelectedIndex(selIndex);
            //下一城市是否为新首字母分组的第一个
            int nextSecPos = activity.findCityIndex(activity.cities, activity.getCityInitial(i+1));
            // Worked example: with a 40 px header and the first row's bottom at 25 px, matBottom
            // is -15, and that negative top padding lifts the header 15 px. At a bottom of 60, the
            // padding resets to 0.
            if (nextSecPos == i+1) {
                final View childView = activity.cityList.getChildAt(0);
                if (childView != null) {
                    int titleHeight = activity.letterText.getHeight();
                    int bottom = childView.getBottom();
                    int matBottom = bottom - titleHeight;
                    if (matBottom <= 0) {//第一个item的底部位置小于等于分隔线的位置
                        activity.letterRoot.setPadding(0, matBottom, 0, 0);
                    }else{
                        activity.letterRoot.setPadding(0, 0, 0, 0);
                    }
                    // selIndex indexes the same letters string as the alphabet bar, so index 0,
                    // '#', shows the hot-city label.
                    final String pos = String.valueOf(activity.letters.charAt(selIndex));
                    if ("#".equals(pos)) {
                        activity.letterText.setText("热门城市");
                    }else{
                        activity.letterText.setText(pos);
                    }
                }
            }else{//分隔线归位
                activity.letterRoot.setPadding(0, 0, 0, 0);
                String nextPos = String.valueOf(activity.letters.charAt(selIndex));
                if ("#".equals(nextPos)) {
                    activity.letterText.setText("热门城市");
                }else{
                    activity.letterText.setText(nextPos);
                }
            }
        }
    }
}
