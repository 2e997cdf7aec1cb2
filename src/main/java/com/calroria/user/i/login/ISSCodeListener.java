package com.calroria.user.i.login;

/**
 * Callback of an SMS code request: the server's message either way.
 */
public interface ISSCodeListener {

    /**
     * Carries only the server's message on success, not the code itself.
     */
    void loadSSCode(String message);

    void onFailure(String message);
}
