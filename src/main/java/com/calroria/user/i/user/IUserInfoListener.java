package com.calroria.user.i.user;

import com.calroria.user.core.login.User;

/**
 * Callback of a user details request.
 */
public interface IUserInfoListener {

    /**
     * Called on the main thread when UserNetWork's response code is "success".
     */
    void onUserInfo(User user);

    void onFailure(String message);
}
