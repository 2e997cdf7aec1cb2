package com.calroria.user.i.org;

import com.calroria.user.core.login.User;

import java.util.List;

/**
 * Callback of a group's users request.
 */
public interface IGroupUserListener {

    /**
     * Receives the users of the one group that was requested.
     */
    void onGroupUserList(List<User> userList);

    void onFailure(String message);
}
