/*
 * Wraps the static Sentry client so error reports go through one place: init must run first to
 * bind the DSN and an Android client factory, then each send overload passes a throwable, a
 * finished event or an event builder to Sentry.capture. The overload that takes a logger name
 * wraps the throwable in a warning-level event and sends it through the builder overload.
 */
package com.calroria.pms_lib.sentry;

import android.content.Context;

import io.sentry.Sentry;
import io.sentry.android.AndroidSentryClientFactory;
import io.sentry.event.Event;
import io.sentry.event.EventBuilder;
import io.sentry.event.interfaces.ExceptionInterface;

/**
 * <p>描       述：sentry工具类包含一些发送错误的常用方法
 * </p>
 */
public class SentryUtils {

    /**
     * 初始化
     *
     * @param dsn Sentry项目的DSN
     */
    public static void init(Context context, String dsn) {
        Sentry.init(dsn, new AndroidSentryClientFactory(context));
    }

    /**
     * 发送异常错误
     */
    public static void sendSentryExcepiton(Throwable throwable) {
        Sentry.capture(throwable);
    }

    /**
     * 发送异常错误
     */
    public static void sendSentryExcepiton(Event event) {
        Sentry.capture(event);
    }

    /**
     * 发送异常错误
     */
    public static void sendSentryExcepiton(EventBuilder eventBuilder) {
        Sentry.capture(eventBuilder);
    }

    /**
     * 发送异常错误，以警告级别上报，并指定日志名称
     */
    public static void sendSentryExcepiton(String logger, Throwable throwable) {
        EventBuilder eventBuilder = new EventBuilder()
                .withMessage("try catch msg")
                .withLevel(Event.Level.WARNING)
                .withLogger(logger)
                .withSentryInterface(new ExceptionInterface(throwable));
        sendSentryExcepiton(eventBuilder);
    }
}
