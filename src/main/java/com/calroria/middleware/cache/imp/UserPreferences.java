/*
 * Each user field has its own key in the preference file named by TAG. Every getter returns null
 * when its key is absent, and every saver writes just its own key. PreferenceManager.logout calls
 * clear on this store, which drops the logged-in user along with these fields.
 */
package com.calroria.middleware.cache.imp;

import com.calroria.middleware.i.cache.IUserPreferences;
import com.calroria.pms_lib.core.sp.DefaultPreference;

/**
 * Stores the logged-in user and the current org, one key per value.
 */
public class UserPreferences extends DefaultPreference implements IUserPreferences {

    /**
     * Also the preference file name; changing it leaves saved data unreadable.
     */
    private static final String TAG = "UserPreferences";
    /**
     * Key names are what sit on disk; renaming one makes earlier saves unreadable.
     */
    private static final String USER_ID = "userId";
    private static final String ORG_ID = "orgId";
    private static final String ORG_NAME = "orgName";
    private static final String NICK_NAME = "nickName";
    private static final String AVATAR = "avatar";
    private static final String PHONE = "phone";

    @Override
    public String getUserId() {
        // Null means no user id is stored, e.g. before a first save.
        return getPreferences().getString(USER_ID, null);
    }

    @Override
    public String getUserOrgId() {
        return getPreferences().getString(ORG_ID, null);
    }

    @Override
    public String getUserOrgName() {
        return getPreferences().getString(ORG_NAME, null);
    }

    @Override
    public String getNickName() {
        return getPreferences().getString(NICK_NAME, null);
    }

    @Override
    public String getUserAvatar() {
        return getPreferences().getString(AVATAR, null);
    }

    @Override
    public String getUserPhone() {
        return getPreferences().getString(PHONE, null);
    }

    @Override
    public void saveUserId(String userId) {
        // Each save writes one key on its own, so storing a full user takes one call per field.
        getPreferences().putString(USER_ID, userId).commit();
    }

    @Override
    public void saveUserOrgId(String orgId) {
        getPreferences().putString(ORG_ID, orgId).commit();
    }

    @Override
    public void saveUserOrgName(String orgName) {
        getPreferences().putString(ORG_NAME, orgName).commit();
    }

    @Override
    public void saveNickName(String nickName) {
        getPreferences().putString(NICK_NAME, nickName).commit();
    }

    @Override
    public void saveUserAvatar(String avatar) {
        getPreferences().putString(AVATAR, avatar).commit();
    }

    @Override
    public void saveUserPhone(String phone) {
        getPreferences().putString(PHONE, phone).commit();
    }

    @Override
    public String getPreferenceName() {
        return TAG;
    }
}
