/*
 * A single instance, built lazily with double-checked locking on a volatile field, owns one object
 * per store. initPreferences makes sure ApplicationContext holds a context and creates all four
 * stores; each getter also creates its store on first use. logout goes through the getters, so it
 * clears the user and member stores even if they were never created before. Getters and init share
 * the instance's lock.
 */
package com.calroria.middleware.cache;

import android.content.Context;

import com.calroria.middleware.cache.imp.AppPreferences;
import com.calroria.middleware.cache.imp.MemberPreferences;
import com.calroria.middleware.cache.imp.ReportPreferences;
import com.calroria.middleware.cache.imp.UserPreferences;
import com.calroria.middleware.i.cache.IAppPreferences;
import com.calroria.middleware.i.cache.IMemberPreferences;
import com.calroria.middleware.i.cache.IReportPreferences;
import com.calroria.middleware.i.cache.IUserPreferences;
import com.calroria.pms_lib.context.ApplicationContext;

/**
 * Entry point to the app's preference stores: the user, the org members, app settings and report
 * recipients.
 */
public class PreferenceManager {

    /**
     * volatile lets the unlocked first null check see a fully built instance.
     */
    private static volatile PreferenceManager instance;
    private IUserPreferences userPreferences;
    private IMemberPreferences memberPreferences;
    private IAppPreferences appPreferences;
    private IReportPreferences reportPreferences;

    public static PreferenceManager getInstance() {
        if (instance == null) {
            // The second check inside the lock stops two threads that both saw null from building
            // two instances.
            synchronized (PreferenceManager.class) {
                if (instance == null) {
                    instance = new PreferenceManager();
                }
            }
        }
        return instance;
    }

    /**
     * Private, so getInstance is the only way to get one.
     */
    private PreferenceManager() {
    }

    /**
     * Creates the stores; they open their files on the application context.
     */
    public synchronized void initPreferences(Context context) {
        // A context already set on ApplicationContext is kept; only a missing one is filled from
        // the argument.
        if (ApplicationContext.getInstance().getContext() == null) {
            ApplicationContext.getInstance().init(context);
        }
        // Replaces any store a getter created earlier.
        userPreferences = new UserPreferences();
        memberPreferences = new MemberPreferences();
        appPreferences = new AppPreferences();
        reportPreferences = new ReportPreferences();
    }

    /**
     * Forgets the logged-in user and the cached members.
     */
    public void logout() {
        // Clears through the getters so that null fields are created rather than dereferenced; the
        // app and report stores are kept.
        getUserPreferences().clear();
        getMemberPreferences().clear();
    }

    public synchronized IUserPreferences getUserPreferences() {
        // Fallback when a getter runs before initPreferences.
        if (userPreferences == null) {
            userPreferences = new UserPreferences();
        }
        return userPreferences;
    }

    public synchronized IMemberPreferences getMemberPreferences() {
        if (memberPreferences == null) {
            memberPreferences = new MemberPreferences();
        }
        return memberPreferences;
    }

    public synchronized IAppPreferences getAppPreferences() {
        if (appPreferences == null) {
            appPreferences = new AppPreferences();
        }
        return appPreferences;
    }

    /**
     * Spelt as its callers spell it.
     */
    public synchronized IReportPreferences getReportPrefersences() {
        if (reportPreferences == null) {
            reportPreferences = new ReportPreferences();
        }
        return reportPreferences;
    }
}
