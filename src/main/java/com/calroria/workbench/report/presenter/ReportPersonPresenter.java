/*
 * Backs the report list screen. It loads the reports the user applied, the ones to approve, the
 * collected ones or search results for the stored org id, and passes each list to
 * setupRecyclerView with the caller's type value. It also runs per-report actions: delete,
 * comment, delete a comment, collect and uncollect, download a file and resolve a file path. Every
 * action calls a ReportNetWork or FileNetWork method with a listener; in the shared
 * IReportEditListener only the callback that matches the action does work, the others are empty.
 * The three tab loaders turn the view's refresh indicator on and clear it on both success and
 * failure. Failures show a short toast, except in getFilePath.
 */
package com.calroria.workbench.report.presenter;

import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.pms_lib.file.CalroriaFile;
import com.calroria.pms_lib.file.FileNetWork;
import com.calroria.pms_lib.file.IFilePathListener;
import com.calroria.pms_lib.framework.BasePresenter;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.workbench.core.report.ReportList;
import com.calroria.workbench.core.report.imp.ReportNetWork;
import com.calroria.workbench.i.report.IApplyReportListener;
import com.calroria.workbench.i.report.IApproveReportListener;
import com.calroria.workbench.i.report.ICollectionReportListener;
import com.calroria.workbench.i.report.IReportEditListener;
import com.calroria.workbench.i.report.IReportFileDownListener;
import com.calroria.workbench.i.report.ISearchReportListener;
import com.calroria.workbench.report.contract.ReportPersonContract;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class ReportPersonPresenter extends BasePresenter<ReportPersonContract.View> implements ReportPersonContract
        .Presenter
{

    @Override
    protected void onStart()
    {

    }

    /**
     * Collection wins over isApply: isApply=true with isCollection=true still calls
     * loadCollectionReport. Whichever loader is chosen starts at position 0 with type 0.
     */
    @Override
    public void loadIsApply(boolean isApply, boolean isCollection)
    {
        if (isCollection)
        {
            loadCollectionReport(0, 0);
        }
        else
        {
            if (isApply)
            {
                loadApplyReport(0, 0);
            }
            else
            {
                loadApproveReport(0, 0);
            }
        }
    }

    /**
     * position goes to the server as is; type is never sent and only comes back to
     * setupRecyclerView, so the view knows how to use the returned list.
     */
    @Override
    public void loadApplyReport(int position, final int type)
    {
        getView().setRefresh(true);
        String userOrgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
        ReportNetWork.getInstance().applyReport(userOrgId, position, new IApplyReportListener()
        {
            @Override
            public void onApplyReportSuccess(List<ReportList> report)
            {
                getView().setupRecyclerView(report, type);
                // The indicator is cleared after the list is handed to the view.
                getView().setRefresh(false);
            }

            @Override
            public void onFailure(String msg)
            {
                MessageUtils.shortToast(msg);
                // Cleared on failure as well, so the indicator does not stay on after a failed
                // load.
                getView().setRefresh(false);
            }
        });
    }

    /**
     * Same flow as loadApplyReport, but loads the reports waiting for this user's approval.
     */
    @Override
    public void loadApproveReport(int position, final int type)
    {
        getView().setRefresh(true);
        String userOrgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
        ReportNetWork.getInstance().approveReport(userOrgId, position, new IApproveReportListener()
        {
            @Override
            public void onApproveReportSuccess(List<ReportList> report)
            {
                getView().setupRecyclerView(report, type);
                getView().setRefresh(false);
            }

            @Override
            public void onFailure(String msg)
            {
                MessageUtils.shortToast(msg);
                getView().setRefresh(false);
            }
        });
    }

    /**
     * Same flow as loadApplyReport, but loads the reports this user has collected.
     */
    @Override
    public void loadCollectionReport(int position, final int type)
    {
        getView().setRefresh(true);
        String userOrgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
        ReportNetWork.getInstance().collectionReport(userOrgId, position, new ICollectionReportListener()
        {
            @Override
            public void onCollectionReportSuccess(List<ReportList> list)
            {
                getView().setupRecyclerView(list, type);
                getView().setRefresh(false);
            }

            @Override
            public void onFailure(String msg)
            {
                MessageUtils.shortToast(msg);
                getView().setRefresh(false);
            }
        });
    }

    /**
     * The search text goes to the server with the position; unlike the tab loaders this never
     * touches the refresh indicator, and a failure only shows a toast.
     */
    @Override
    public void loadReportSearchList(int position, final int type, String content)
    {
        String userOrgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
        ReportNetWork.getInstance().loadReportSearchList(userOrgId, position, content, new
                ISearchReportListener()
        {
            @Override
            public void onSearchReportSuccess(List<ReportList> list)
            {
                getView().setupRecyclerView(list, type);
            }

            @Override
            public void onFailure(String msg)
            {
                MessageUtils.shortToast(msg);
            }
        });
    }

    /**
     * On success only the server message is shown; the view is not told to remove the report.
     */
    @Override
    public void delReport(String reportId)
    {
        // The shared edit listener fires one callback per operation, so only the delete and
        // failure callbacks act here.
        ReportNetWork.getInstance().delReport(reportId, new IReportEditListener()
        {
            @Override
            public void onReportDelSuccess(String msg)
            {
                MessageUtils.shortToast(msg);
            }

            @Override
            public void onReportCommentSuccess(ReportList.CommentsBean comment)
            {
            }

            @Override
            public void onReportCollectionSuccess(String msg)
            {
            }

            @Override
            public void onDelReportCollectionSuccess(String msg)
            {
            }

            @Override
            public void onReportCommentDelSuccess(String msg)
            {
            }

            @Override
            public void onFailure(String msg)
            {
                MessageUtils.shortToast(msg);
            }
        });
    }

    /**
     * The parameter map goes to the server unchanged; the comment the server returns is added to
     * the view.
     */
    @Override
    public void commentReport(Map<String, Object> param)
    {
        ReportNetWork.getInstance().commentReport(param, new IReportEditListener()
        {
            @Override
            public void onReportDelSuccess(String msg)
            {
            }

            @Override
            public void onReportCommentSuccess(ReportList.CommentsBean comments)
            {
                // The server-created comment is used, so the view shows the stored comment and not
                // a local copy.
                getView().addReportComment(comments);
            }

            @Override
            public void onReportCollectionSuccess(String msg)
            {
            }

            @Override
            public void onDelReportCollectionSuccess(String msg)
            {
            }

            @Override
            public void onReportCommentDelSuccess(String msg)
            {
            }

            @Override
            public void onFailure(String msg)
            {
                MessageUtils.shortToast(msg);
            }
        });
    }

    /**
     * id names the comment on the server; pos is only the view's index, used to remove the row
     * after the server confirms.
     */
    @Override
    public void delReportComment(String id, final int pos)
    {
        ReportNetWork.getInstance().delReportComment(id, new IReportEditListener()
        {
            @Override
            public void onReportDelSuccess(String msg)
            {
            }

            @Override
            public void onReportCommentSuccess(ReportList.CommentsBean comment)
            {
            }

            @Override
            public void onReportCollectionSuccess(String msg)
            {
            }

            @Override
            public void onDelReportCollectionSuccess(String msg)
            {
            }

            @Override
            public void onReportCommentDelSuccess(String msg)
            {
                MessageUtils.shortToast(msg);
                // The row is removed only after the delete succeeds, so a failed call leaves the
                // list as it was.
                getView().delReportComment(pos);
            }

            @Override
            public void onFailure(String msg)
            {
                MessageUtils.shortToast(msg);
            }
        });
    }

    /**
     * The report is collected under the stored org id; on success the item at pos is marked
     * collected, and on failure its state stays unchanged.
     */
    @Override
    public void reportCollection(final int pos, String reportId)
    {
        String userOrgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
        ReportNetWork.getInstance().reportCollection(userOrgId, reportId, new IReportEditListener()
        {
            @Override
            public void onReportDelSuccess(String msg)
            {

            }

            @Override
            public void onReportCommentSuccess(ReportList.CommentsBean comments)
            {

            }

            @Override
            public void onReportCollectionSuccess(String msg)
            {
                MessageUtils.shortToast(msg);
                getView().setReportCollectionStatus(pos, true);
            }

            @Override
            public void onDelReportCollectionSuccess(String msg)
            {

            }

            @Override
            public void onReportCommentDelSuccess(String msg)
            {
            }

            @Override
            public void onFailure(String msg)
            {
                MessageUtils.shortToast(msg);
            }
        });
    }

    /**
     * Mirror of reportCollection: on confirmation the item at pos is marked not collected.
     */
    @Override
    public void delReportCollection(final int pos, String reportId)
    {
        String userOrgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
        ReportNetWork.getInstance().delReportCollection(userOrgId, reportId, new IReportEditListener()
        {
            @Override
            public void onReportDelSuccess(String msg)
            {

            }

            @Override
            public void onReportCommentSuccess(ReportList.CommentsBean comments)
            {

            }

            @Override
            public void onReportCollectionSuccess(String msg)
            {

            }

            @Override
            public void onDelReportCollectionSuccess(String msg)
            {
                MessageUtils.shortToast(msg);
                getView().setReportCollectionStatus(pos, false);
            }

            @Override
            public void onReportCommentDelSuccess(String msg)
            {
            }

            @Override
            public void onFailure(String msg)
            {
                MessageUtils.shortToast(msg);
            }
        });
    }

    /**
     * Only fullUrl is sent; the raw response body goes to the view unread, so the view must
     * consume it.
     */
    @Override
    public void downloadReportFile(String fullUrl, String type)
    {
        ReportNetWork.getInstance().downloadReportFile(fullUrl, new IReportFileDownListener()
        {
            @Override
            public void onReportFileDownSuccess(ResponseBody responseBody)
            {
                getView().downReportFile(responseBody);
            }

            @Override
            public void onFailure(String msg)
            {
                MessageUtils.shortToast(msg);
            }
        });
    }

    /**
     * item is final so the callback can return the resolved path along with the same item the
     * caller passed in.
     */
    @Override
    public void getFilePath(final CalroriaFile item)
    {
        FileNetWork.getInstance().getFilePath(item.getId(), new IFilePathListener()
        {
            @Override
            public void onFileSuccess(String path)
            {
                getView().getFilePath(path, item);
            }

            // A failed lookup does nothing, so the view gets no callback and no toast.
            @Override
            public void onFailure(String msg)
            {

            }
        });
    }
}
