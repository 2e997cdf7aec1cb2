package com.calroria.pms_lib.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Shows and hides the soft keyboard.
 */
public class IMEUtils {

    /**
     * Focuses the view and opens the keyboard for it once the view is laid out.
     */
    public static void showIME(Context context, final View view) {
        final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        view.requestFocus();
        // Posted so that showSoftInput runs after the view is attached and focused. Run earlier,
        // it may open nothing.
        view.post(new Runnable() {
            @Override
            public void run() {
                // SHOW_FORCED keeps the keyboard open until it is hidden explicitly.
                // showIMEAutoClose uses SHOW_IMPLICIT instead.
                imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
            }
        });
    }

    public static void hideIME(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Any view of the window works, since only its window token is used.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Opens the keyboard for the text at its end; it closes by itself when the user leaves.
     */
    public static void showIMEAutoClose(EditText editText) {
        editText.requestFocus();
        editText.setSelection(editText.getText().length());
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * @return true when the keyboard covers part of the activity's window (more than a quarter of it)
     */
    public static boolean isIMEAlive(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int height = root.getRootView().getHeight();
        // E.g. a 2000 px root with visible bottom at 1200 gives 800 > 500, so true. A strip under
        // the quarter, like a navigation bar, does not count.
        return height - visible.bottom > height / 4;
    }
}
