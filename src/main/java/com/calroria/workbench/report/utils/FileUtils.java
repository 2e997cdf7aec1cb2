package com.calroria.workbench.report.utils;

import java.io.File;

/**
 * Size checks for report attachments.
 */
public class FileUtils {

    /**
     * The largest attachment accepted for upload: 20 MB.
     */
    private static final long MAX_SIZE = 20L * 1024 * 1024;

    /**
     * The file's size in bytes.
     */
    public static long getFileSize(File file) throws Exception {
        // File.length() returns 0 for a missing file.
        return file.length();
    }

    /**
     * True when a file of this size may be uploaded.
     */
    public static boolean formetFileSize(long size) {
        // Inclusive: 20,971,520 bytes passes; 20,971,521 does not.
        return size <= MAX_SIZE;
    }
}
