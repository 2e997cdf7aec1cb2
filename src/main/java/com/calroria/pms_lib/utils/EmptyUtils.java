package com.calroria.pms_lib.utils;

import java.util.Collection;

/**
 * Emptiness test for texts and lists.
 */
public class EmptyUtils {

    /**
     * @return true for null, "" or an empty collection (a text of blanks is not empty)
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            // Maps and arrays are neither a text nor a Collection, so they count as not empty even
            // with no entries.
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        return false;
    }
}
