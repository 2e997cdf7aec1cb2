package com.calroria.pms_lib.utils;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Reads a field by name, for tables whose columns are named by the server.
 */
public class ReflectUtils {

    /**
     * @return the value of the field (declared in the target's class or a superclass), or null when
     * there is no such field. A map (a JSON row parsed without a bean class) gives its entry.
     */
    public static Object getValue(String fieldName, Object target) {
        if (fieldName == null || target == null) {
            return null;
        }
        if (target instanceof Map) {
            // Maps are read by key. A missing key and a null value both give null.
            return ((Map<?, ?>) target).get(fieldName);
        }
        // Walks up from the runtime class, so a subclass field hides a superclass field of the
        // same name.
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                // Lets private fields be read as well.
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }
}
