/*
 * Callback whose success and failure paths each carry only a message string.
 */
package com.calroria.workbench.i.report;

public interface IReportListener {
    void onReportSuccess(String message);

    void onFailure(String message);
}
