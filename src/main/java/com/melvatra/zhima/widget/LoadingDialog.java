/*
 * A centered, undimmed dialog that shows a loading layout with settable text and ignores touches
 * outside it.
 */
package com.melvatra.zhima.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.melvatra.zhima.R;

public class LoadingDialog extends Dialog {

    Context context;

    @SuppressWarnings("unused")
    boolean locked = false;
    @SuppressWarnings("unused")
    boolean cancelable = true;

    private TextView loadingText;
    private LayoutInflater inflater;
    private WindowManager.LayoutParams params;

    public LoadingDialog(Context context) {
        super(context, R.style.Dialog);

        this.context = context;

        setCanceledOnTouchOutside(false);
        setOnKeyListener(new DialogKeyListener(this));

        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.widget_loading, null);
        loadingText = (TextView) contentView.findViewById(R.id.loading_text);
        setContentView(contentView);

        // The window's own attributes are edited and written back: dimAmount 0 leaves the screen
        // behind undimmed and alpha 1 keeps the dialog window fully opaque.
        params = getWindow().getAttributes();

        params.gravity = Gravity.CENTER;
        params.dimAmount = 0.0f;
        params.alpha = 1.0f;
        getWindow().setAttributes(params);
    }

    public void setLoadingText(String loadingText) {
        // The TextView is looked up once in the constructor through R.id.loading_text and reused
        // here.
        this.loadingText.setText(loadingText);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        // Locking sets cancelable to false, but unlocking leaves it false; nothing here sets it
        // back to true.
        if (locked) {
            this.cancelable = false;
        }
    }
}
