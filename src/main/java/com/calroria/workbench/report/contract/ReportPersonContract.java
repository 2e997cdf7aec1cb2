/*
 * MVP contract for the report list screens. Presenter methods load pages of applied, approved,
 * collected or searched reports by offset and limit, and they handle collecting, commenting,
 * deleting, path lookup and downloads. The view methods receive the results. Position arguments
 * let the view update a single row after a collection change or a comment removal.
 */
package com.calroria.workbench.report.contract;

import com.calroria.pms_lib.file.CalroriaFile;
import com.calroria.pms_lib.i.framework.IBaseView;
import com.calroria.workbench.core.report.ReportList;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public interface ReportPersonContract {

    interface View extends IBaseView {

        void setRefresh(boolean isRefresh);

        void setupRecyclerView(List<ReportList> data, int count);

        void setReportCollectionStatus(int position, boolean status);

        void addReportComment(ReportList.CommentsBean bean);

        void delReportComment(int position);

        /**
         * Returns a resolved path for the file that getFilePath(CalroriaFile) was asked about.
         */
        void getFilePath(String filePath, CalroriaFile file);

        void downReportFile(ResponseBody body);


    }


    interface Presenter {

        void loadApplyReport(int offset, int limit);

        void loadApproveReport(int offset, int limit);


        void loadCollectionReport(int offset, int limit);

        void loadReportSearchList(int offset, int limit, String key);

        void reportCollection(int position, String fileId);

        void delReportCollection(int position, String reportId);


        void commentReport(Map<String, Object> params);

        void delReport(String fileId);

        void delReportComment(String reportId, int commentId);

        /**
         * Returns nothing, and the resolved path is handed to the view's getFilePath(String,
         * CalroriaFile) together with the same file.
         */
        void getFilePath(CalroriaFile calroriaFile);

        void downloadReportFile(String accessToken, String fileUrl);


        void loadIsApply(boolean isPerson, boolean isOwner);
    }
}
