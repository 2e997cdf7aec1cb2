/*
 * Keeps one app-wide value, the task operator id, in the preference file named by
 * getPreferenceName.
 */
package com.calroria.middleware.cache.imp;

import com.calroria.middleware.i.cache.IAppPreferences;
import com.calroria.pms_lib.core.sp.DefaultPreference;

/**
 * Stores app settings remembered between starts.
 */
public class AppPreferences extends DefaultPreference implements IAppPreferences {

    /**
     * Also the preference file name, so renaming it loses stored values.
     */
    private static final String TAG = "AppPreferences";
    private static final String TASK_OPERATOR = "taskOperator";

    @Override
    public String getTaskOperator() {
        // Null until saveTaskOperator has stored a value.
        return getPreferences().getString(TASK_OPERATOR, null);
    }

    @Override
    public void saveTaskOperator(String operatorId) {
        getPreferences().putString(TASK_OPERATOR, operatorId).commit();
    }

    @Override
    public String getPreferenceName() {
        return TAG;
    }
}
