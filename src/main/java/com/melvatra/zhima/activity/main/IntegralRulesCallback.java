/*
 * Fills the points rules panel when the rules request succeeds. The intro text goes into one view.
 * Each rank's points value goes into one of nine fixed level views, matched by its position in the
 * returned list. The views are looked up under rootView each time a success arrives.
 */
package com.melvatra.zhima.activity.main;

import android.view.View;
import android.widget.TextView;

import com.melvatra.zhima.R;
import com.melvatra.zhima.bean.bean.IntegralRulesitem;
import com.melvatra.zhima.bean.result.IntegralRulesData;
import com.melvatra.zhima.http.ResultCallback;

import java.util.ArrayList;

class IntegralRulesCallback extends ResultCallback<IntegralRulesData> {

    final IntegralActivity activity;
    final View rootView;

    IntegralRulesCallback(IntegralActivity activity, View rootView) {

        this.activity = activity;
        this.rootView = rootView;
    }

    @Override
    public void onSuccess(IntegralRulesData integralRulesData) {

        // All lookups run inside rootView, so it must be the inflated rules layout that holds
        // these ids. An id that isn't found there gives null, and setText then throws.
        TextView introView = (TextView) rootView.findViewById(R.id.rules_context);
        TextView level1View = (TextView) rootView.findViewById(R.id.leve1);
        TextView level2View = (TextView) rootView.findViewById(R.id.leve2);
        TextView level3View = (TextView) rootView.findViewById(R.id.leve3);
        TextView level4View = (TextView) rootView.findViewById(R.id.leve4);
        TextView level5View = (TextView) rootView.findViewById(R.id.leve5);
        TextView level6View = (TextView) rootView.findViewById(R.id.leve6);
        TextView level7View = (TextView) rootView.findViewById(R.id.leve7);
        TextView level8View = (TextView) rootView.findViewById(R.id.leve8);
        TextView level9View = (TextView) rootView.findViewById(R.id.leve9);
        introView.setText(integralRulesData.getData().getIntro());
        // The rank rules are applied in the order the response lists them.
        ArrayList rules = integralRulesData.getData().getRank_rule();
        // The rule at index i goes to level view i+1. For example, four rules fill leve1 to leve4
        // and leave leve5 to leve9 with their old text. Rules past the ninth match no case and are
        // dropped.
        for (int i = 0; i < rules.size(); i++) {
            switch (i + 1) {
                case 1:
                    level1View.setText(((IntegralRulesitem) rules.get(i)).getRank_points());
                    break;
                case 2:
                    level2View.setText(((IntegralRulesitem) rules.get(i)).getRank_points());
                    break;
                case 3:
                    level3View.setText(((IntegralRulesitem) rules.get(i)).getRank_points());
                    break;
                case 4:
                    level4View.setText(((IntegralRulesitem) rules.get(i)).getRank_points());
                    break;
                case 5:
                    level5View.setText(((IntegralRulesitem) rules.get(i)).getRank_points());
                    break;
                case 6:
                    level6View.setText(((IntegralRulesitem) rules.get(i)).getRank_points());
                    break;
                case 7:
                    level7View.setText(((IntegralRulesitem) rules.get(i)).getRank_points());
                    break;
                case 8:
                    level8View.setText(((IntegralRulesitem) rules.get(i)).getRank_points());
                    break;
                case 9:
                    level9View.setText(((IntegralRulesitem) rules.get(i)).getRank_points());
                    break;
            }
        }
    }
}
