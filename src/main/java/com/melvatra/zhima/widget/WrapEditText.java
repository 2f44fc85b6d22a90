/*
 * An EditText that carries an error hint, read from its XML attribute or set later, and a regular
 * expression; both are only stored and returned here.
 */
package com.melvatra.zhima.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.EditText;

import com.melvatra.zhima.R;

public class WrapEditText extends EditText {

    private String errorHintStr;
    private String regexp;

    public WrapEditText(Context context) {
        // Unlike the other constructors this one skips init, so errorHintStr stays null until
        // setErrorHintStr is called.
        super(context);
    }

    public WrapEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public WrapEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context,AttributeSet attrs){
        // Index 0 is the first attribute in R.styleable.WrapEditText.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WrapEditText);
        errorHintStr = typedArray.getString(0);
        typedArray.recycle();
    }

    public String getErrorHintStr() {
        return errorHintStr;
    }

    public String getRegexp() {
        return regexp;
    }

    public void setErrorHintStr(String errorHintStr) {
        this.errorHintStr = errorHintStr;
    }

    public void setRegexp(String regexp) {
        // Stored as given; nothing in this class checks the text against it.
        this.regexp = regexp;
    }
}
