package com.calroria.workbench.core.report;

/**
 * Element type of Report.comments (Report itself is not used by the screens, which read
 * ReportList.CommentsBean).
 */
public class ReportComment {
}
