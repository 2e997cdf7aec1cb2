package com.calroria.middleware.i.cache;

import java.util.List;

/**
 * Cache of the users a report was last sent to.
 */
public interface IReportPreferences {

    /**
     * @return the stored users as clazz objects, or null when none are stored
     */
    <T> List<T> getReportUsers(Class<?> clazz);
}
