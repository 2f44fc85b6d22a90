package com.melvatra.zhima.activity.main;

import android.view.View;
import android.widget.TextView;

import com.melvatra.zhima.R;
import com.melvatra.zhima.bean.bean.IntegralRulesitem;
import com.melvatra.zhima.bean.result.IntegralRulesData;
import com.melvatra.zhima.http.ResultCallback;

import java.util.ArrayList;

/**
 * Fills the rules panel with the intro text and the points needed for each rank.
 */
class IntegralRulesCallback extends ResultCallback<IntegralRulesData> {

    final IntegralActivity activity;
    final View rootView;

    IntegralRulesCallback(IntegralActivity activity, View view) {

        this.activity = activity;
        rootView = view;
    }

    @Override
    public void onSuccess(IntegralRulesData integralRulesData) {

        // Nine rank views exist, so only the first nine rules are shown.
        TextView textView = (TextView) rootView.findViewById(R.id.rules_context);
        TextView textView1 = (TextView) rootView.findViewById(R.id.leve1);
        TextView textView2 = (TextView) rootView.findViewById(R.id.leve2);
        TextView textView3 = (TextView) rootView.findViewById(R.id.leve3);
        TextView textView4 = (TextView) rootView.findViewById(R.id.leve4);
        TextView textView5 = (TextView) rootView.findViewById(R.id.leve5);
        TextView textView6 = (TextView) rootView.findViewById(R.id.leve6);
        TextView textView7 = (TextView) rootView.findViewById(R.id.leve7);
        TextView textView8 = (TextView) rootView.findViewById(R.id.leve8);
        TextView textView9 = (TextView) rootView.findViewById(R.id.leve9);
        textView.setText(integralRulesData.getData().getIntro());
        ArrayList arraylist = integralRulesData.getData().getRank_rule();
        // Entry i goes to view i+1. A list with more than nine entries has its extra entries
        // ignored. A shorter list leaves the remaining views as they were.
        for (int i = 0; i < arraylist.size(); i++) {
            switch (i + 1) {
                case 1:
                    textView1.setText(((IntegralRulesitem) arraylist.get(i)).getRank_points());
                    break;
                case 2:
                    textView2.setText(((IntegralRulesitem) arraylist.get(i)).getRank_points());
                    break;
                case 3:
                    textView3.setText(((IntegralRulesitem) arraylist.get(i)).getRank_points());
                    break;
                case 4:
                    textView4.setText(((IntegralRulesitem) arraylist.get(i)).getRank_points());
                    break;
                case 5:
                    textView5.setText(((IntegralRulesitem) arraylist.get(i)).getRank_points());
                    break;
                case 6:
                    textView6.setText(((IntegralRulesitem) arraylist.get(i)).getRank_points());
                    break;
                case 7:
                    textView7.setText(((IntegralRulesitem) arraylist.get(i)).getRank_points());
                    break;
                case 8:
                    textView8.setText(((IntegralRulesitem) arraylist.get(i)).getRank_points());
                    break;
                case 9:
                    textView9.setText(((IntegralRulesitem) arraylist.get(i)).getRank_points());
                    break;
            }
        }
    }
}
