/*
 * Callback that reports a daily task action as a success or failure message.
 */
package com.calroria.workbench.i.daily_task;

public interface IDailyTipListener {

    void onSuccess(String msg);

    void onFailure(String msg);
}
