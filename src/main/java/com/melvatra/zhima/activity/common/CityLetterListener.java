/*
 * Reacts to a letter picked on the side alphabet bar. It scrolls the city list to the first city
 * filed under that letter, and shows the letter in a central indicator that IndicatorHideTask
 * hides again 500 ms later.
 */
package com.melvatra.zhima.activity.common;

import android.view.View;

class CityLetterListener implements LetterChangeListener {
    final SelectCityActivity listener;
    CityLetterListener(SelectCityActivity listener){
        this.listener = listener;
    }

    @Override
    public void onLetterSelected(int position) {
        // position indexes the letters string, where index 0 is '#', the group of hot cities.
        int pos = listener.findLetterPosition(listener.cities,position);
        listener.cityList.setSelection(pos);
        listener.indicatorView.setText(String.valueOf(listener.letters.charAt(position)));
        listener.indicatorView.setVisibility(View.VISIBLE);
        listener.indicatorView.postDelayed(new IndicatorHideTask(this),500l);
    }

}
