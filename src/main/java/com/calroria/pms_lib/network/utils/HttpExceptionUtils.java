/*
 * Maps a failure to a fixed user-facing message by checking its type in order, and stores the
 * message on a ResponseThrowable that keeps the original as its cause.
 */
package com.calroria.pms_lib.network.utils;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * Turns a failed request's Throwable into a message the user can read.
 */
public class HttpExceptionUtils {

    /**
     * Order matters: timeout, connect, unknown-host and SSL exceptions are all IOExceptions, so
     * they are tested before the general IOException branch would catch them.
     */
    public static ResponseThrowable HandleErrorException(Throwable e) {
        ResponseThrowable ex = new ResponseThrowable(e);
        if (e instanceof HttpException) {
            // A non-2xx HTTP answer lands here, and its status appears in the message; 404 gives a
            // message ending "(404)".
            ex.message = "服务器错误(" + ((HttpException) e).code() + ")";
        } else if (e instanceof com.alibaba.fastjson.JSONException || e instanceof org.json.JSONException) {
            ex.message = "数据解析错误";
        } else if (e instanceof SocketTimeoutException) {
            ex.message = "连接超时，请稍后再试";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            ex.message = "网络连接失败，请检查网络";
        } else if (e instanceof SSLException) {
            ex.message = "证书验证失败";
        } else if (e instanceof IOException) {
            ex.message = "网络异常，请稍后再试";
        } else {
            ex.message = "未知错误";
        }
        return ex;
    }

    /**
     * A request failure with the message to show.
     */
    public static class ResponseThrowable extends Exception {
        /**
         * getMessage() still returns cause.toString(), which super(cause) set, so callers read
         * this field instead.
         */
        public String message;

        public ResponseThrowable(Throwable cause) {
            super(cause);
        }
    }
}
