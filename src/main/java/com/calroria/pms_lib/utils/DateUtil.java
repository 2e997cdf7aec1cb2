package com.calroria.pms_lib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts used across the app. Each parser reads the text its formatter writes:
 * formatDate/getCurrentDate/parseDate "yyyy-MM-dd"; formatMinute/getCurrentMinute/getCurrentTime/
 * parseDateTime "yyyy-MM-dd HH:mm"; getCurrentOnlyTime/parseOnlyTime "HH:mm"; formatMonth/parseMonth
 * "yyyy-MM" (parseMonth also reads "yyyy-M"). Parsers read from the start of the text and return
 * null when it does not match.
 */
public class DateUtil {

    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm";
    private static final String TIME = "HH:mm";
    private static final String MONTH = "yyyy-MM";

    private static String format(String pattern, Date date) {
        // SimpleDateFormat is not thread-safe, so each call makes its own. It uses the device's
        // default time zone.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static Date parse(String pattern, String text) {
        if (text == null) {
            return null;
        }
        try {
            // Leniency is on by default, so "2024-13-01" rolls into January of the next year. Text
            // after the pattern is ignored, so parseDate also accepts "2024-05-20 18:00".
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String formatDate(Date date) {
        return format(DATE, date);
    }

    public static String formatMinute(Date date) {
        return format(DATE_TIME, date);
    }

    /**
     * Time of day only, for rows already grouped under a date.
     */
    public static String formatMinuteTime(Date date) {
        return format(TIME, date);
    }

    /**
     * Month, day and time, e.g. a task deadline "05-20 18:00".
     */
    public static String formatDayMinute(Date date) {
        return format("MM-dd HH:mm", date);
    }

    public static String formatMonth(Date date) {
        return format(MONTH, date);
    }

    /**
     * Creation time of a note: "HH:mm" today, "MM-dd HH:mm" this year, else the full date and time.
     */
    public static String getFromatCreateAt(Date date) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        // The year is compared first, since DAY_OF_YEAR alone would match the same day in another
        // year.
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            return format(DATE_TIME, date);
        }
        if (now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR)) {
            return format("MM-dd HH:mm", date);
        }
        return format(TIME, date);
    }

    public static String getCurrentDate() {
        return formatDate(new Date());
    }

    public static String getCurrentMinute() {
        return formatMinute(new Date());
    }

    /**
     * Date and time now, in the text parseDateTime reads.
     */
    public static String getCurrentTime() {
        return formatMinute(new Date());
    }

    public static String getCurrentOnlyTime() {
        return format(TIME, new Date());
    }

    /**
     * The current hour as "yyyyMMddHH", a prefix for cache keys that hold for one hour.
     */
    public static String getNowHour() {
        // Ten digits that sort in time order. Two moments within the same hour give the same key.
        return format("yyyyMMddHH", new Date());
    }

    public static Date parseDate(String text) {
        return parse(DATE, text);
    }

    public static Date parseDateTime(String text) {
        return parse(DATE_TIME, text);
    }

    public static Date parseOnlyTime(String text) {
        return parse(TIME, text);
    }

    public static Date parseMonth(String text) {
        return parse(MONTH, text);
    }

    /**
     * @return {year, month (1-12), day}, e.g. {"2024", "05", "20"}
     */
    public static String[] getYMD(Date date) {
        // Always three parts, with month and day zero-padded.
        return format(DATE, date).split("-");
    }
}
