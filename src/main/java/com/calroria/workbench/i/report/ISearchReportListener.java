/*
 * Callback that delivers a list of ReportList search results on success, or an error message on
 * failure.
 */
package com.calroria.workbench.i.report;

import com.calroria.workbench.core.report.ReportList;

import java.util.List;

public interface ISearchReportListener {
    void onSearchReportSuccess(List<ReportList> List);

    void onFailure(String message);
}
