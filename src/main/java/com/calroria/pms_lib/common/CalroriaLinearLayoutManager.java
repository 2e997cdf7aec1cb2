/*
 * LinearLayoutManager subclass that adds nothing: both constructors pass their arguments straight
 * to the parent, so it lays out exactly as the parent does.
 */
package com.calroria.pms_lib.common;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The app's LinearLayoutManager for its lists.
 */
public class CalroriaLinearLayoutManager extends LinearLayoutManager {

    public CalroriaLinearLayoutManager(Context context) {
        super(context);
    }

    public CalroriaLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
