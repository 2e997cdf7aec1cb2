package com.calroria.middleware.i.cache;

/**
 * App settings remembered between starts.
 */
public interface IAppPreferences {

    /**
     * @return the user id last chosen as a task's operator, or null
     */
    String getTaskOperator();

    /**
     * Stores the id that getTaskOperator returns on later starts.
     */
    void saveTaskOperator(String operatorId);
}
