package com.calroria.middleware.common;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A dialog around a caller's own view (confirm, refuse, reply...), 85% of the screen wide. The
 * caller wires the view's buttons and closes the dialog with cancel().
 */
public class CommonDialog extends Dialog {

    public CommonDialog(Context context, View content, int themeResId) {
        super(context, themeResId);
        setContentView(content);
        Window window = getWindow();
        // Without a window the dialog keeps its theme's size.
        if (window != null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // Sized after setContentView; e.g. a 1080-pixel-wide screen gives a 918-pixel dialog,
            // with the height following the content.
            window.setLayout((int) (metrics.widthPixels * 0.85f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
