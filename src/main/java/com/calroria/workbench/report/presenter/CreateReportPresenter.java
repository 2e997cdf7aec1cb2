/*
 * Creates a new report from what the user entered. createReport shows a loading dialog and reads
 * the selected files. When there are any, it uploads them first; the upload callback turns each
 * returned file into a ReportFile and posts COMMIT to the handler, and handleMessage then calls
 * commitReport. With no files it commits at once, with a null file list. commitReport builds the
 * request from the view's remark, label and approver ids plus reportList, and sends it under the
 * stored org id; a failed upload, or a commit that succeeds or fails, closes the dialog.
 */
package com.calroria.workbench.report.presenter;

import android.os.Handler;
import android.os.Message;

import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.pms_lib.file.CalroriaFile;
import com.calroria.pms_lib.file.FileNetWork;
import com.calroria.pms_lib.file.IFileListListener;
import com.calroria.pms_lib.framework.BasePresenter;
import com.calroria.pms_lib.utils.LoadingUtils;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.user.core.login.User;
import com.calroria.workbench.core.report.CreateReport;
import com.calroria.workbench.core.report.imp.ReportNetWork;
import com.calroria.workbench.i.report.IReportListener;
import com.calroria.workbench.report.bean.ReportFile;
import com.calroria.workbench.report.contract.CreateReportContract;

import java.util.ArrayList;
import java.util.List;

public class CreateReportPresenter extends BasePresenter<CreateReportContract.View> implements
        CreateReportContract.Presenter
{

    /**
     * Message code that handleMessage maps to commitReport; the upload success callback sends it
     * once reportList has been built.
     */
    private static final int COMMIT = 2000;

    private List<CalroriaFile>    files;
    /**
     * Cleared and refilled with the server's file list on each successful upload.
     */
    private List<CalroriaFile>    ossPaths = new ArrayList<>();
    /**
     * Attachment list sent with the report; null means the report is sent with no files attached.
     */
    private List<ReportFile>     reportList;

    private Handler handler;

    public CreateReportPresenter()
    {
        super();
        // The upload callback sends COMMIT through this handler instead of calling commitReport
        // directly, so the commit runs where this handler dispatches.
        handler = getHandler();
    }


    @Override
    protected void onStart()
    {

    }

    @Override
    public boolean handleMessage(Message msg)
    {
        switch (msg.what)
        {
            case COMMIT:
                commitReport();
                return true;
            default:
                break;
        }
        // Any other message code is reported as not handled.
        return false;
    }

    @Override
    public void createReport()
    {
        LoadingUtils.showLoadingDialog(getView().getContext());
        files = getView().getFilePaths();
        // Reset on every attempt so files from an earlier upload are not attached to this report.
        reportList = null;
        // A null or empty selection skips the upload and commits straight away, with reportList
        // still null.
        if (files != null && files.size() > 0)
        {
            handleFile();
        }
        else
        {
            commitReport();
        }
    }

    private void handleFile()
    {
        //先上传文件,上传成功在执行添加
        uploadFiles();
    }

    private void uploadFiles()
    {
        // Each file is uploaded by its OSS path; a null list gives an empty path list.
        List<String> paths = getFilePaths(files);
        FileNetWork.getInstance().uploadFileList(paths, new IFileListListener()
        {
            @Override
            public void onFileSuccess(List<CalroriaFile> files)
            {
                ossPaths.clear();
                ossPaths.addAll(files);
                // If the upload returns no files, reportList stays null and the report is still
                // committed, without attachments.
                if (files.size() > 0)
                {
                    reportList = new ArrayList<>();
                    for (CalroriaFile file : files)
                    {
                        ReportFile reportFile = new ReportFile();
                        reportFile.setId(file.getId());
                        // Type is the text after the last dot: "plan.v2.pdf" has its last dot at
                        // index 7, so substring(8) gives "pdf"; a name with no dot gives
                        // lastIndexOf -1, so substring(0) returns the whole name.
                        String suffix = file.getName().substring(file.getName().lastIndexOf(".") + 1);
                        reportFile.setFilename(file.getName());
                        reportFile.setType(suffix);
                        reportList.add(reportFile);
                    }
                }
                // Sent even when the upload returned no files, so the report is always committed
                // after a successful upload.
                handler.sendEmptyMessage(COMMIT);
            }

            @Override
            public void onFailure(String msg)
            {
                MessageUtils.shortToast(msg);
                // On upload failure no commit happens; closing the dialog lets the user try again.
                LoadingUtils.dismissLoadingDialog();
            }
        });
    }

    private void commitReport()
    {
        String userOrgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
        CreateReport report = getContent();
        ReportNetWork.getInstance().createNewReport(userOrgId, report, new IReportListener()
        {
            @Override
            public void onReportSuccess(String msg)
            {
                LoadingUtils.dismissLoadingDialog();
                getView().onFinish();
                MessageUtils.shortToast("创建成功！");
            }

            @Override
            public void onFailure(String msg)
            {
                LoadingUtils.dismissLoadingDialog();
                MessageUtils.shortToast(msg);
            }
        });
    }

    private CreateReport getContent()
    {
        CreateReport post = new CreateReport();
        post.setRemark(getView().getInputInfo());
        post.setLabel(getView().getLabel());
        // Empty list when the view returns no users, never null.
        post.setApprovers(getUserIds());
        post.setFileList(reportList);
        return post;
    }

    private List<String> getFilePaths(List<CalroriaFile> files)
    {
        List<String> paths = new ArrayList<>();
        if (files != null)
        {
            for (int i = 0; i < files.size(); i++)
            {
                paths.add(files.get(i).getOssPath());
            }
        }
        return paths;
    }

    private List<String> getUserIds()
    {
        List<User> users = getView().getReportUsers();
        List<String> ids = new ArrayList<>();
        if (users != null)
        {
            for (int i = 0; i < users.size(); i++)
            {
                ids.add(users.get(i).getId());
            }
        }
        return ids;
    }
}
