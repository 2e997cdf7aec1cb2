package com.calroria.user.i.login;

/**
 * Callback of a logout request: the server's message either way.
 */
public interface ILogoutListener {

    /**
     * Both callbacks take the server's message; only the method tells success from failure.
     */
    void onLogoutSuccess(String message);

    void onFailure(String message);
}
