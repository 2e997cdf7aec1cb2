package com.calroria.pms_lib.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.calroria.pms_lib.context.ApplicationContext;

/**
 * Toasts on the application context; callable from any thread.
 */
public class MessageUtils {

    public static void shortToast(String message) {
        customToast(message, Toast.LENGTH_SHORT);
    }

    /**
     * @param toastLength Toast.LENGTH_SHORT or Toast.LENGTH_LONG
     */
    public static void customToast(final String message, final int toastLength) {
        final Context context = ApplicationContext.getInstance().getContext();
        // Dropped without notice until ApplicationContext has a context.
        if (context == null) {
            return;
        }
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, message, toastLength).show();
            }
        };
        // From a worker thread the toast is posted to the main looper, so it appears after this
        // returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
