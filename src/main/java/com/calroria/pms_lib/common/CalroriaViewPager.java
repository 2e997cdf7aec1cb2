/*
 * ViewPager subclass that adds no behaviour; its two constructors, one for code and one for XML
 * inflation, only call the parent's.
 */
package com.calroria.pms_lib.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The app's ViewPager for tabbed pages.
 */
public class CalroriaViewPager extends ViewPager {

    public CalroriaViewPager(Context context) {
        super(context);
    }

    public CalroriaViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
