/*
 * Reads the stored recipients back by turning the JSON string into a list of the caller's class
 * with JsonUtil.
 */
package com.calroria.middleware.cache.imp;

import com.calroria.middleware.i.cache.IReportPreferences;
import com.calroria.pms_lib.core.sp.DefaultPreference;
import com.calroria.pms_lib.utils.JsonUtil;

import org.json.JSONException;

import java.util.List;

/**
 * Stores the users a report was last sent to, as one JSON string under "reportUsers".
 */
public class ReportPreferences extends DefaultPreference implements IReportPreferences {

    /**
     * Also the preference file name, so renaming it loses stored values.
     */
    private static final String TAG = "ReportPreferences";
    private static final String REPORT_USERS = "reportUsers";

    /**
     * The cast to List<T> is unchecked: T has to match clazz.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> List<T> getReportUsers(Class<?> clazz) {
        String users = getPreferences().getString(REPORT_USERS, null);
        // A missing value and unparseable JSON both give null, so callers get null rather than an
        // empty list.
        if (users == null) {
            return null;
        }
        try {
            return (List<T>) JsonUtil.toList(users, clazz);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String getPreferenceName() {
        return TAG;
    }
}
