/*
 * An input box built from layout_login_input: it reads an error hint, a hint and a left icon from
 * XML attributes into its WrapEditText and gives the delete button a ClearInputClickListener built
 * with this view. The remaining methods pass text and input settings on to that edit text.
 */
package com.melvatra.zhima.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.melvatra.zhima.R;

public class LoginInputView extends FrameLayout {

    WrapEditText editText;
    ImageButton deleteButton;
    public LoginInputView(Context context) {
        super(context);
        init(null);
    }

    public LoginInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public LoginInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    protected void init(final AttributeSet attrs){
        // With this view as the root, the layout's children are attached to this FrameLayout and
        // the returned view is this view itself, so the lookups below search its children.
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_login_input,this);
        // attrs is null when the one-argument constructor is used. Indexes 0, 1 and 2 are the
        // error hint, the hint and the icon, in the order of R.styleable.LoginInputView.
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.LoginInputView);
        final String errorHintStr = typedArray.getString(0);
        final String hintStr =typedArray.getString(1);
        final Drawable iconDrawable =typedArray.getDrawable(2);
        if (iconDrawable != null) {
            // setCompoundDrawables draws nothing without bounds, so the icon gets its intrinsic
            // size; a missing icon attribute leaves no left drawable.
            iconDrawable.setBounds(0, 0, iconDrawable.getIntrinsicWidth(), iconDrawable.getIntrinsicHeight());
        }
        editText = (WrapEditText) view.findViewById(R.id.login_edit_text);
        deleteButton = (ImageButton) view.findViewById(R.id.login_input_delete);
        editText.setErrorHintStr(errorHintStr);
        editText.setHint(hintStr);
        editText.setCompoundDrawables(iconDrawable, null, null, null);
        typedArray.recycle();
        deleteButton.setOnClickListener(new ClearInputClickListener(this));
    }

    public String getText(){
        return editText.getText().toString();
    }

    public void setDigits(String digits){
        // Replaces the edit text's key listener, so only the given characters can be typed.
        editText.setKeyListener(DigitsKeyListener.getInstance(digits));
    }

    public void setInputType(int inputType){
        editText.setInputType(inputType);
    }

    public void setMaxLenth(int maxLen){
        // The new array replaces every filter set earlier, leaving only this length limit.
        InputFilter[] filters = {new InputFilter.LengthFilter(maxLen)};
        editText.setFilters(filters);
    }

    public void setRegexp(String regexp){
        editText.setRegexp(regexp);
    }

    public void setText(String text){
        editText.setText(text);
    }
}
