package com.calroria.middleware.utils;

import java.io.File;

/**
 * File helpers.
 */
public class FileFormUtils {

    /**
     * Deletes the file or directory at path, with everything inside it. A missing path is left
     * alone.
     */
    public static void delFileByPath(String path) {
        if (path == null) {
            return;
        }
        delete(new File(path));
    }

    private static void delete(File file) {
        // listFiles returns null for a plain file or a missing path, which ends the recursion.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // Children go first because a directory can only be deleted once it is empty.
        file.delete();
    }
}
