package com.calroria.user.i.user;

import com.calroria.user.core.login.User;

/**
 * Callback of a change to the user (password), with the updated user.
 */
public interface IUpdateUserListener {

    /**
     * Gets the user the server returns after the change.
     */
    void onUpdatedSuccess(User user);

    void onFailure(String message);
}
