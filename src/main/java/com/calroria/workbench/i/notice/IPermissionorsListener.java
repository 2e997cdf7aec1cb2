/*
 * Callback that delivers a list of user strings on success, or an error message on failure.
 */
package com.calroria.workbench.i.notice;

import java.util.List;

public interface IPermissionorsListener {
    void onUserList(List<String> userlist);

    void onFailure(String message);
}
