/*
 * Upper-cases inserted text. While the field's current length equals maxLength, it returns an
 * empty string, which cancels the change.
 */
package com.melvatra.zhima.activity.main;

import android.text.InputFilter;
import android.text.Spanned;

class UpperCaseInputFilter implements InputFilter {
    final BreakRulesActivity activity;
    private int maxLength;
    
    public UpperCaseInputFilter(BreakRulesActivity activity, int maxLength) {
        this.activity = activity;
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
            Spanned dest, int dstart, int dend) {
        // dest is the text before the edit, so a full field also rejects a replacement of selected
        // text.
        if (dest.length() == maxLength) {
            return "";
        }else {
            return source.toString().toUpperCase();
        }
    }

}
