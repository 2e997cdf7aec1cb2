package com.calroria.middleware.common;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.text.TextUtils;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date and time pickers for a TextView: the picker opens at the date the text holds (now if it
 * holds none) and the pick replaces the text in the format DateUtil parses it with:
 * "yyyy-MM-dd HH:mm" (parseDateTime), "yyyy-MM-dd" (parseDate), "HH:mm" (parseOnlyTime).
 */
public class AppDatePicker {

    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm";
    private static final String TIME = "HH:mm";

    /**
     * A date picker, then a 24-hour time picker; the text becomes "yyyy-MM-dd HH:mm".
     */
    public static void showDateAndTimePicker(final TextView tv) {
        // Both dialogs share this calendar, so the time picker opens at the hour and minute the
        // text held.
        final Calendar calendar = readText(tv, DATE_TIME);
        new DatePickerDialog(tv.getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePickerDialog's month is 0-based like Calendar's, so it passes through
                // unchanged; set(year, month, day) leaves hour and minute as they were.
                calendar.set(year, month, dayOfMonth);
                new TimePickerDialog(tv.getContext(), new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        calendar.set(Calendar.MINUTE, minute);
                        tv.setText(format(DATE_TIME, calendar));
                    }
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * A date picker; the text becomes "yyyy-MM-dd".
     */
    public static void showDatePicker(final TextView tv) {
        final Calendar calendar = readText(tv, DATE);
        new DatePickerDialog(tv.getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Only the date part is formatted, so the time of day the calendar carries does
                // not matter.
                calendar.set(year, month, dayOfMonth);
                tv.setText(format(DATE, calendar));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * A 24-hour time picker; the text becomes "HH:mm".
     *
     * @param title the dialog's title; empty for none
     */
    public static void showTimePicker(final TextView tv, String title) {
        // "HH:mm" text parses to that time on a default date; only hour and minute are read from
        // it.
        final Calendar calendar = readText(tv, TIME);
        TimePickerDialog dialog = new TimePickerDialog(tv.getContext(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);
                tv.setText(format(TIME, calendar));
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        dialog.show();
    }

    /**
     * The time the text holds in the given pattern, or now when it holds none.
     */
    private static Calendar readText(TextView tv, String pattern) {
        Calendar calendar = Calendar.getInstance();
        try {
            // parse reads a leading match and ignores the rest, so "yyyy-MM-dd HH:mm" text still
            // gives its date under the date pattern; the reverse fails and starts from now.
            calendar.setTime(new SimpleDateFormat(pattern, Locale.getDefault()).parse(tv.getText().toString().trim()));
        } catch (ParseException e) {
            // Empty or other text: start from now.
        }
        return calendar;
    }

    private static String format(String pattern, Calendar calendar) {
        // HH runs 0 to 23, so 9:05 pm gives "21:05".
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }
}
