package com.calroria.pms_lib.utils;

import android.content.Context;

/**
 * Unit conversions for sizes set in code.
 */
public class MeasureUtils {

    public static int dip2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5 + 0.5, i.e. 5 px.
        return (int) (dp * density + 0.5f);
    }
}
