/*
 * Callback that delivers a list of ReportList entries for applied reports, or an error message on
 * failure.
 */
package com.calroria.workbench.i.report;

import com.calroria.workbench.core.report.ReportList;

import java.util.List;

public interface IApplyReportListener {
    void onApplyReportSuccess(List<ReportList> List);

    void onFailure(String message);
}
