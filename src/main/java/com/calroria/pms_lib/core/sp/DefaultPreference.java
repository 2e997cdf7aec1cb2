/*
 * Gives each subclass a SharedPreferences file named by the subclass and opened on the context
 * held by ApplicationContext. String puts are batched in one editor until commit. The wrapper is
 * built on the first getPreferences call and kept, while clear goes to the file directly.
 * ApplicationContext must be initialised before either call.
 */
package com.calroria.pms_lib.core.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.calroria.pms_lib.context.ApplicationContext;
import com.calroria.pms_lib.i.sp.ISharePreferences;

/**
 * Base of the preference stores: one SharedPreferences file per store, named by
 * getPreferenceName(), opened on the application context.
 */
public abstract class DefaultPreference {

    private ISharePreferences preferences;

    public abstract String getPreferenceName();

    protected ISharePreferences getPreferences() {
        if (preferences == null) {
            preferences = new SharePreferences(getSharedPreferences());
        }
        return preferences;
    }

    /**
     * Removes every value of this store.
     */
    public void clear() {
        getSharedPreferences().edit().clear().commit();
    }

    private SharedPreferences getSharedPreferences() {
        Context context = ApplicationContext.getInstance().getContext();
        return context.getSharedPreferences(getPreferenceName(), Context.MODE_PRIVATE);
    }

    private static class SharePreferences implements ISharePreferences {
        private final SharedPreferences sharedPreferences;
        /**
         * Shared by successive puts until commit; null means nothing is pending.
         */
        private SharedPreferences.Editor editor;

        SharePreferences(SharedPreferences sharedPreferences) {
            this.sharedPreferences = sharedPreferences;
        }

        @Override
        public String getString(String key, String defValue) {
            return sharedPreferences.getString(key, defValue);
        }

        @Override
        public synchronized ISharePreferences putString(String key, String value) {
            // The first put after a commit opens a new editor, so a chain of puts is written in
            // one go.
            if (editor == null) {
                editor = sharedPreferences.edit();
            }
            editor.putString(key, value);
            return this;
        }

        @Override
        public synchronized boolean commit() {
            if (editor == null) {
                // With no pending puts there is nothing to write, which counts as success.
                return true;
            }
            boolean result = editor.commit();
            // Dropped so the next put starts a fresh batch.
            editor = null;
            return result;
        }
    }
}
