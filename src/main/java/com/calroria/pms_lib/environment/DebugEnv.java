package com.calroria.pms_lib.environment;

/**
 * Environment settings: the server's base URL (system property "pms.baseUrl") and the debug flag.
 */
public class DebugEnv {

    public static boolean DEBUG = true;

    /**
     * Always ends with "/", since Retrofit needs that and callers append relative paths.
     */
    public static String BASE_URL = withSlash(System.getProperty("pms.baseUrl", "http://127.0.0.1:8080/"));

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
