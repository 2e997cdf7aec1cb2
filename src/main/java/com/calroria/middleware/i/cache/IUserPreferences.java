package com.calroria.middleware.i.cache;

/**
 * The logged-in user and the current org, saved at login. Getters return null when nothing is
 * saved.
 */
public interface IUserPreferences {

    String getUserId();

    String getUserOrgId();

    String getUserOrgName();

    String getNickName();

    String getUserAvatar();

    String getUserPhone();

    void saveUserId(String userId);

    void saveUserOrgId(String orgId);

    void saveUserOrgName(String orgName);

    void saveNickName(String nickName);

    void saveUserAvatar(String avatar);

    void saveUserPhone(String phone);

    /**
     * Removes every saved value, so each getter returns null until a later login saves them again.
     */
    void clear();
}
