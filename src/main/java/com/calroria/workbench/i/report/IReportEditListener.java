/*
 * Callback for several report edit operations that share one failure method; each success method
 * receives the affected id, or the new CommentsBean for a posted comment.
 */
package com.calroria.workbench.i.report;

import com.calroria.workbench.core.report.ReportList;

public interface IReportEditListener {
    void onFailure(String message);

    void onReportDelSuccess(String id);

    void onReportCommentDelSuccess(String commentId);

    void onReportCommentSuccess(ReportList.CommentsBean commentId);

    void onReportCollectionSuccess(String reportId);

    void onDelReportCollectionSuccess(String reportId);
}
