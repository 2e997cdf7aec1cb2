package com.calroria.middleware.common;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

/**
 * Date picker for a year and a month: the day column of the spinner picker is hidden. Give it a
 * spinner theme (DatePickerDialog.THEME_HOLO_LIGHT); the listener still gets a day, which
 * callers ignore.
 */
public class MonthPickerDialog extends DatePickerDialog {

    public MonthPickerDialog(Context context, int theme, OnDateSetListener listener, int year, int month, int day) {
        super(context, theme, listener, year, month, day);
        // The day column is found by the platform's internal id at run time; where it is absent,
        // as in calendar mode, the day stays shown.
        View dayView = getDatePicker().findViewById(Resources.getSystem().getIdentifier("day", "id", "android"));
        if (dayView != null) {
            dayView.setVisibility(View.GONE);
        }
    }
}
