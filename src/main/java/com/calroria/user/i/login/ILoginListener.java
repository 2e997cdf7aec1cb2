package com.calroria.user.i.login;

import com.calroria.user.core.login.User;

/**
 * Callback of a login request: the logged-in user, or the server's message.
 */
public interface ILoginListener {

    /**
     * LoginActivity stores this user and then opens the main screen.
     */
    void onLoginSuccess(User user);

    /**
     * Gets the message to show; LoginActivity shows it as a toast.
     */
    void onFailure(String message);
}
