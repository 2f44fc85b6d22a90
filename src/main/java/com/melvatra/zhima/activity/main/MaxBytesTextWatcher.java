/*
 * Caps an EditText by the GBK byte length of its text rather than its character count, and passes
 * every callback on to an optional wrapped watcher. When an insertion pushes the text past
 * maxBytes, onTextChanged trims the inserted run from its end and writes the shorter text back.
 */
package com.melvatra.zhima.activity.main;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.io.UnsupportedEncodingException;

public class MaxBytesTextWatcher implements TextWatcher {

    private int maxBytes = 0;
    private EditText editText = null;

    private TextWatcher watcher = null;

    public MaxBytesTextWatcher(EditText editText, TextWatcher watcher, int maxBytes) {
        this.editText = editText;
        this.watcher = watcher;
        // A limit of zero or less turns trimming off.
        this.maxBytes = maxBytes <= 0 ? 0 : maxBytes;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (watcher != null) {
            watcher.afterTextChanged(s);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (watcher != null) {
            watcher.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if(s != null) {
            String newStr = s.toString();
        
            // Only insertions are checked, because a deletion never adds bytes.
            if(count > 0) {
                try {
                    if(maxBytes > 0) {
                        // drop trailing inserted characters until the GBK byte length fits
                        int i;
                        // Example: with a limit of 4, inserting two 2-byte GBK characters after
                        // "ab" (start 2, count 2) gives 6 bytes. i = 2 fails, and i = 1 keeps "ab"
                        // plus one character at 4 bytes.
                        for (i = count; i >= 0; i--) {
                            newStr = s.toString().substring(0, i + start) + s.toString().substring(start + count);
                            if (newStr.getBytes("GBK").length <= maxBytes) {
                                break;
                            }
                        }
                        if(!newStr.equals(s.toString())) {
                            // setText runs this watcher again on the trimmed text. That text
                            // already fits, so the second pass writes nothing. The cursor is
                            // placed after the inserted characters that were kept.
                            editText.setText(newStr);
                            editText.setSelection(start + i);
                        }
                    }
                    
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }

        if (watcher != null) {
            watcher.onTextChanged(s, start, before, count);
        }
    }

}
