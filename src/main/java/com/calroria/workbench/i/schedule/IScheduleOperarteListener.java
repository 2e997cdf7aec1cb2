/*
 * Callback whose success and failure paths each carry only a message string.
 */
package com.calroria.workbench.i.schedule;

public interface IScheduleOperarteListener {

    void onOperateSuccess(String message);

    void onFailure(String message);
}
