package com.calroria.middleware.i.cache;

import java.util.List;

/**
 * Cache of the current org's member list.
 */
public interface IMemberPreferences {

    /**
     * @return the stored members as clazz objects, or null when none are stored
     */
    <T> List<T> getMembers(Class<?> clazz);

    <T> void saveMembers(List<T> list);

    /**
     * Drops the stored members; getMembers then returns null.
     */
    void clear();
}
