/*
 * Lets the user pick a province, city and plate letter from drop-down popups filled with data
 * fetched from the server, then checks the plate and VIN input and opens the details screen.
 * initContent installs the input filters and sends the city request, whose response goes to
 * BreakRulesCallback; populateFromResult fills the selectors. The provinces list also works as a
 * ready flag: while it is null, the popup openers and search do nothing. provinceIndex and
 * cityIndex pick the entry whose city code and abbreviation are used.
 */
package com.melvatra.zhima.activity.main;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.BaseActivity;
import com.melvatra.zhima.bean.bean.SupportBreakRulesProvince;
import com.melvatra.zhima.bean.result.SupportBreakRulesResult;
import com.melvatra.zhima.http.HttpRequest;
import com.melvatra.zhima.util.DisplayUtil;
import com.melvatra.zhima.util.StringUtils;
import com.melvatra.zhima.util.ToastUtil;

import java.util.List;

public class BreakRulesActivity extends BaseActivity {

    protected TextView shortCityView;
    protected EditText vinInput;
    protected TextView letterView;
    protected TextView provinceView;
    protected EditText plateInput;
    protected TextView cityView;
    /**
     * Null until a response has been parsed; each of showProvince, showCity, showLetter and search
     * checks it before touching the data.
     */
    List<SupportBreakRulesProvince> provinces;
    private ProvinceListAdapter provinceAdapter;
    private CityListAdapter cityAdapter;
    private OptionListAdapter letterAdapter;
    PopupWindow provincePopup;
    PopupWindow cityPopup;
    PopupWindow letterPopup;
    /**
     * Both indices start at 0, so the first province and its first city are shown when the data
     * arrives.
     */
    int provinceIndex = 0;
    int cityIndex = 0;

    protected void initContent() {
        setupFilters();
        requestCities();
    }

    private void requestCities() {
        new HttpRequest().url("http://api.carapp.example/AppService/Customer/getWzCity.html").execute(
                new BreakRulesCallback(this));
    }

    protected void showProvince() {
        if (provinces != null) {
            setArrowUp(provinceView);
            showProvincePopup();
        }
    }

    protected void showCity() {
        if (provinces != null) {
            setArrowUp(cityView);
            showCityPopup();
        }
    }

    protected void showLetter() {
        if (provinces != null) {
            setArrowUp(letterView);
            showLetterPopup();
        }
    }

    protected void search() {
        if (provinces != null) {
            // The city code comes from the currently selected indices and is read before any input
            // is validated.
            String city = provinces.get(provinceIndex).getCitys().get(cityIndex).getCity_code();
            // The plate joins the short city text, the letter and the typed part. For example, a
            // one-character abbreviation, "A" and "12345" give seven characters, while an empty
            // typed part gives only two and fails the length check below.
            String plate = shortCityView.getText().toString().trim() +
                    letterView.getText().toString().trim() + plateInput.getText().toString().trim();
            String vin = vinInput.getText().toString().trim();
            if (StringUtils.isEmpty(plate)) {
                ToastUtil.show("车牌号码不能为空");
            } else if (plate.length() < 5) {
                ToastUtil.show("车牌号码必须为五位");
            } else if (StringUtils.isEmpty(vin)) {
                ToastUtil.show("车架号码不能为空");
            } else if (vin.length() < 6) {
                ToastUtil.show("车架号码必须为六位");
            } else {
                BreakRulesDetailsActivity_.createBuilder(this).setCity(city).setCarNo(plate).setVinCode(vin).start();
            }
        }
    }

    private void setupFilters() {
        // The limits 5 and 6 given to the filters are the same numbers that search uses as minimum
        // lengths for the plate and the VIN.
        plateInput.setFilters(new InputFilter[]{new UpperCaseInputFilter(this, 5)});
        vinInput.setFilters(new InputFilter[]{new UpperCaseInputFilter(this, 6)});
    }

    /**
     * Fills the selectors with the first province and city; any failure such as empty data leaves
     * the fields as they were and provinces null, so popups and search stay off.
     */
    void populateFromResult(SupportBreakRulesResult result) {
        try {
            provinces = result.getData();
            provinceView.setText(provinces.get(provinceIndex).getProvince());
            cityView.setText(provinces.get(provinceIndex).getCitys().get(cityIndex).getCity_name());
            shortCityView.setText(provinces.get(provinceIndex).getCitys().get(cityIndex).getAbbr());
            // The letter selector starts at "A" whatever the data holds.
            letterView.setText("A");
        } catch (Exception e) {
            provinces = null;
        }
    }

    void setArrowDown(TextView anchorView) {
        Drawable rightDrawable = getResources().getDrawable(R.drawable.arrow_down);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // to the intrinsic size first.
        rightDrawable.setBounds(0, 0, rightDrawable.getIntrinsicWidth(), rightDrawable.getIntrinsicHeight());
        anchorView.setCompoundDrawables(null, null, rightDrawable, null);
    }

    private void setArrowUp(TextView anchorView) {
        Drawable rightDrawable = getResources().getDrawable(R.drawable.arrow_up);
        rightDrawable.setBounds(0, 0, rightDrawable.getIntrinsicWidth(), rightDrawable.getIntrinsicHeight());
        anchorView.setCompoundDrawables(null, null, rightDrawable, null);
    }

    private PopupWindow showPopup(View view, TextView v) {
        PopupWindow popupWindow = new PopupWindow();
        // The popup is as wide as its anchor and 30% of the screen tall; for example, a 1920 px
        // screen gives a height of 576 px.
        int width = v.getMeasuredWidth();
        int height = (int) (DisplayUtil.getScreenHeight(this) * 0.3);
        popupWindow.setWidth(width);
        popupWindow.setHeight(height);
        popupWindow.setContentView(view);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable is needed for touches outside the popup to dismiss it on older
        // platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(new BreakRulesDismissListener(this, v));
        popupWindow.showAsDropDown(v, 0, 1);
        return popupWindow;
    }

    private void showProvincePopup() {
        // A fresh adapter and popup are built each time the selector opens, and the field keeps
        // only the latest popup.
        provinceAdapter = new ProvinceListAdapter(this);
        View view = getLayoutInflater().inflate(R.layout.popup_break_rules, null);
        ListView list = (ListView) view.findViewById(R.id.list);
        list.setAdapter(provinceAdapter);
        provincePopup = showPopup(view, provinceView);
    }

    private void showCityPopup() {
        cityAdapter = new CityListAdapter(this);
        View view = getLayoutInflater().inflate(R.layout.popup_break_rules, null);
        ListView list = (ListView) view.findViewById(R.id.list);
        list.setAdapter(cityAdapter);
        cityPopup = showPopup(view, cityView);
    }

    private void showLetterPopup() {
        letterAdapter = new OptionListAdapter(this);
        View view = getLayoutInflater().inflate(R.layout.popup_break_rules, null);
        ListView list = (ListView) view.findViewById(R.id.list);
        list.setAdapter(letterAdapter);
        letterPopup = showPopup(view, letterView);
    }
}
