/*
 * Callback that delivers a list of ReportList entries for approved reports, or an error message on
 * failure.
 */
package com.calroria.workbench.i.report;

import com.calroria.workbench.core.report.ReportList;

import java.util.List;

public interface IApproveReportListener {
    void onApproveReportSuccess(List<ReportList> List);

    void onFailure(String message);
}
