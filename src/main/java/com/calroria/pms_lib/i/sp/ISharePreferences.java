package com.calroria.pms_lib.i.sp;

/**
 * A key-value store; puts are kept until commit().
 */
public interface ISharePreferences {

    String getString(String key, String defValue);

    /**
     * Returns this so puts can be chained before commit().
     */
    ISharePreferences putString(String key, String value);

    /**
     * Writes the pending puts synchronously.
     *
     * @return true when the write succeeded
     */
    boolean commit();
}
