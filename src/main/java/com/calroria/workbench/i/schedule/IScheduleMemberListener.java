/*
 * Callback with two success paths, a list of user strings or a plain message, and one failure
 * path.
 */
package com.calroria.workbench.i.schedule;

import java.util.List;

public interface IScheduleMemberListener {

    void onLoadIgnoreUsers(List<String> users);

    void onFailure(String message);

    void onOperateSuccess(String message);
}
