/*
 * Lets the user pick a city from a list fetched over HTTP, with hot cities first and the rest
 * grouped by initial. initView runs once the views are bound: it wires the alphabet bar and the
 * scroll listener and starts the request. CityLoadCallback then fills cities and switches between
 * the list and the no-data view. The lookup helpers map between positions in cities and indexes in
 * letters, where '#' stands for the hot-city group.
 */
package com.melvatra.zhima.activity.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.melvatra.zhima.activity.BaseActivity;
import com.melvatra.zhima.bean.bean.City;
import com.melvatra.zhima.bean.result.CityResult;
import com.melvatra.zhima.http.HttpRequest;

import java.util.ArrayList;
import java.util.List;

public class SelectCityActivity extends BaseActivity {
    protected LetterView alphabetView;
    protected LinearLayout letterRoot;
    protected TextView letterText;
    protected FrameLayout loadingView;
    protected FrameLayout noDataView;

    protected ListView cityList;
    protected TextView indicatorView;

    /**
     * Null until the request succeeds; the adapter and the listeners read it directly. Hot cities
     * come first, then the server's ordinary list.
     */
    List<City> cities;
    /**
     * Indexes from the alphabet bar are used against this string, so it must keep the same order
     * as LetterView's string.
     */
    String letters = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    protected void initView(){
        setupLetterListener();
        setupScrollListener();
        loadCities();
    }

    private void setupLetterListener() {
        alphabetView.setOnLetterChangeListener(new CityLetterListener(this));
    }

    private void loadCities() {
        new HttpRequest().url("http://api.cityapp.example/AppService/Customer/getAreax.html").execute(new CityLoadCallback(this));
    }

    /**
     * Marks every hot city with '#' so they form the first group. Any exception while reading the
     * result, such as from a null list, shows the no-data view instead of the list.
     */
    void populateCities(CityResult result){
        try {
            List<City> hotCities = result.getHot_city();
            List<City> cs = result.getData();
            for (City c:hotCities) {
                c.setArea_fpy("#");
            }
            cities = new ArrayList<>();
            cities.addAll(hotCities);
            cities.addAll(cs);
            // The adapter is created only after cities is fully built.
            cityList.setAdapter(new CityListAdapter(this));
        }catch (Exception e){
            showNoData();
        }
    }

    private void setupScrollListener() {
        cityList.setOnScrollListener(new CityScrollListener(this));
    }

    final void showNoData(){
        cityList.setVisibility(View.GONE);
        letterRoot.setVisibility(View.GONE);
        letterText.setVisibility(View.GONE);
        alphabetView.setVisibility(View.GONE);
        noDataView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
    }

    final void showList(){
        cityList.setVisibility(View.VISIBLE);
        letterRoot.setVisibility(View.VISIBLE);
        letterText.setVisibility(View.VISIBLE);
        alphabetView.setVisibility(View.VISIBLE);
        noDataView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
    }
    /**
     * Compares the whole initial string with one letter, case included, and returns the first
     * match or -1; index 0 finds the first hot city.
     */
    final int findLetterPosition(List<City> list, int letterIndex){
        char letter = letters.charAt(letterIndex);
        for (int i=0;i<list.size();i++) {
            if (list.get(i).getArea_fpy().equals(String.valueOf(letter))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 根据首字母code码获得该首字母第一个城市的位置
     * @return 城市的位置，不存在时为-1
     */
    int findCityIndex(List<City> list, int cityLetterCode){
        char letter;
        for (int i = 0; i < cities.size(); i++) {
            letter = list.get(i).getArea_fpy().toUpperCase().charAt(0);
            if (letter == cityLetterCode) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 通过位置获取首字母位置在字符串中序数
     */
    final int getLetterIndex(int pos){
        char letter;
        for (int i=0;i<letters.length();i++) {
            letter = cities.get(pos).getArea_fpy().toUpperCase().charAt(0);
            if (letter == letters.charAt(i)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 获取城市首字母的code码
     */
    int getCityInitial(int pos){
        City city = cities.get(pos);
        return city.getArea_fpy().charAt(0);
    }

}
