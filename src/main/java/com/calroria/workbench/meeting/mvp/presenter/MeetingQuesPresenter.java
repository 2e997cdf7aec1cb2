/*
 * Presenter for creating or editing a meeting agenda item with text and attached files.
 * createMeetingAgenda stores the meeting id, agenda id and text in fields and shows a loading
 * dialog. With no files it submits at once; otherwise it first sorts the files and uploads those
 * that need it. After the files are ready, uploadFiles fills reportList and posts COMMIT through
 * the handler, and handleMessage builds the request map from the stored fields. An empty agendaId
 * selects creation and any other value updates that agenda; each submit closes the loading dialog
 * on both success and failure.
 */
package com.calroria.workbench.meeting.mvp.presenter;

import android.os.Handler;
import android.os.Message;

import com.calroria.pms_lib.file.CalroriaFile;
import com.calroria.pms_lib.file.FileNetWork;
import com.calroria.pms_lib.file.IFileListListener;
import com.calroria.pms_lib.framework.BasePresenter;
import com.calroria.pms_lib.utils.LoadingUtils;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.workbench.i.meeting.IMeetingDetailsListener;
import com.calroria.workbench.i.meeting.IMeetingQuesListener;
import com.calroria.workbench.meeting.mvp.contract.MeetingQuesContract;
import com.calroria.workbench.meeting.mvp.model.MeetingDetailsModel;
import com.calroria.workbench.meeting.mvp.model.bean.MeetingDetailsBean;
import com.calroria.workbench.report.bean.ReportFile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发起议题
 */
public class MeetingQuesPresenter extends BasePresenter<MeetingQuesContract.View>
        implements MeetingQuesContract.Presenter {

    /**
     * Message code that triggers the submit once the files are ready.
     */
    private static final int COMMIT = 2000;

    /**
     * Empty means a new agenda is being created; a non-empty id means that agenda is being edited.
     */
    private String agendaId = "";

    private String meetingId;
    private String content;
    /**
     * Holds the most recent upload result; it is cleared and refilled on each successful upload.
     */
    private List<CalroriaFile> ossPaths = new ArrayList<>();
    private Handler handler = getHandler();
    private List<ReportFile> reportList;

    @Override
    protected void onStart() {

    }

    /**
     * COMMIT is consumed here; returning false leaves any other code to other handling. fileList
     * carries the ReportFile list built by uploadFiles.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case COMMIT:
                Map<String, Object> map = new HashMap<>();
                map.put("description", content);
                map.put("fileList", reportList);
                if ("".equals(agendaId)) {
                    commitMeetingAgenda(meetingId, map);
                } else {
                    updateMeetingAgendaInfo(meetingId, agendaId, map);
                }
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * 创建（编辑）
     *
     * @param meetingId
     * @param content
     */
    @Override
    public void createMeetingAgenda(String meetingId, String agendaId, String content, List<CalroriaFile> files) {
        this.meetingId = meetingId;
        this.agendaId = agendaId;
        this.content = content;
        LoadingUtils.showLoadingDialog(getView().getContext());
        // When files are present, the submit waits for the upload callback; without files,
        // fileList is sent as an empty array.
        if (files != null && files.size() > 0) {
            uploadFiles(files);
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("description", content);
            map.put("fileList", new String[]{});
            if ("".equals(agendaId)) {
                commitMeetingAgenda(meetingId, map);
            } else {
                updateMeetingAgendaInfo(meetingId, agendaId, map);
            }
        }
    }

    private void uploadFiles(List<CalroriaFile> files) {
        List<CalroriaFile> ossFile = new ArrayList<>();
        List<CalroriaFile> uploadFile = new ArrayList<>();
        // A file with a non-empty id is already stored on the server and is reused as is; a file
        // without an id is uploaded by its ossPath. For example, three files with ids "a", "" and
        // null give one reused file and two uploads.
        for (int i = 0; i < files.size(); i++) {
            if (files.get(i).getId() != null && !"".equals(files.get(i).getId())) {
                ossFile.add(files.get(i));
            } else {
                uploadFile.add(files.get(i));
            }
        }
        if (uploadFile.size() > 0) {
            FileNetWork.getInstance().uploadFileList(getFilePaths(uploadFile), new IFileListListener() {
                @Override
                public void onFileSuccess(List<CalroriaFile> userFileList) {
                    ossPaths.clear();
                    ossPaths.addAll(userFileList);
                    // Reused files are listed first, followed by the newly uploaded ones.
                    if (userFileList.size() > 0) {
                        reportList = new ArrayList<>();
                        if (ossFile.size() > 0) {
                            for (CalroriaFile item : ossFile) {
                                ReportFile calroriaFile = new ReportFile();
                                calroriaFile.setId(item.getId());
                                calroriaFile.setFilename(item.getOssPath());
                                calroriaFile.setType(item.getType());
                                reportList.add(calroriaFile);
                            }
                        }
                        for (CalroriaFile item : userFileList) {
                            ReportFile calroriaFile = new ReportFile();
                            calroriaFile.setId(item.getId());
                            // The type is the text after the last dot. "plan.docx" gives "docx",
                            // and a name with no dot gives the whole name, because lastIndexOf
                            // returns -1.
                            String type = item.getName().substring(item.getName().lastIndexOf(".") + 1);
                            calroriaFile.setFilename(item.getName());
                            calroriaFile.setType(type);
                            reportList.add(calroriaFile);
                        }
                    }
                    handler.sendEmptyMessage(COMMIT);
                }

                @Override
                public void onFailure(String msg) {
                    MessageUtils.shortToast(msg);
                    LoadingUtils.dismissLoadingDialog();
                }
            });
        } else {
            // Every file already has an id, so no upload is needed and COMMIT is posted straight
            // away with only the reused entries.
            if (ossFile.size() > 0) {
                reportList = new ArrayList<>();
                for (CalroriaFile item : ossFile) {
                    ReportFile calroriaFile = new ReportFile();
                    calroriaFile.setId(item.getId());
                    calroriaFile.setFilename(item.getOssPath());
                    calroriaFile.setType(item.getType());
                    reportList.add(calroriaFile);
                }
                handler.sendEmptyMessage(COMMIT);
            }
        }
    }

    /**
     * 创建某一会议议程
     *
     * @param meetingId
     * @param map
     */
    @Override
    public void commitMeetingAgenda(String meetingId, Map<String, Object> map) {
        // On success the dialog is closed, the server message is shown and the view is finished;
        // on failure the screen stays open after the toast.
        MeetingDetailsModel.getInstance().createMeetingAgenda(meetingId, map, new IMeetingQuesListener() {
            @Override
            public void onSuccess(String msg) {
                LoadingUtils.dismissLoadingDialog();
                MessageUtils.shortToast(msg);
                getView().onFinish();
            }

            @Override
            public void onFailure(String msg) {
                LoadingUtils.dismissLoadingDialog();
                MessageUtils.shortToast(msg);
            }
        });
    }

    /**
     * 更新 某一会议议程
     *
     * @param meetingId
     * @param map
     */
    @Override
    public void updateMeetingAgendaInfo(String meetingId, String agendaId, Map<String, Object> map) {
        // Results are handled the same way as in commitMeetingAgenda, but agendaId is sent so the
        // existing agenda is changed.
        MeetingDetailsModel.getInstance().updateMeetingAgendaInfo(meetingId, agendaId, map, new IMeetingQuesListener() {
            @Override
            public void onSuccess(String msg) {
                LoadingUtils.dismissLoadingDialog();
                MessageUtils.shortToast(msg);
                getView().onFinish();
            }

            @Override
            public void onFailure(String msg) {
                LoadingUtils.dismissLoadingDialog();
                MessageUtils.shortToast(msg);
            }
        });
    }

    @Override
    public void meetingAgendaInfo(String agendaId) {
        // Fetches an agenda's current data for the view; a failure also closes any open loading
        // dialog.
        MeetingDetailsModel.getInstance().meetingAgendaInfo(agendaId, new IMeetingDetailsListener() {
            @Override
            public void onMeetingAgendaDetails(MeetingDetailsBean.AgendasBean data) {
                getView().setupMeetingAgendaInfo(data);
            }

            @Override
            public void onMeetingDetails(MeetingDetailsBean data) {

            }

            @Override
            public void onMeetingCommentSuccess(MeetingDetailsBean.AgendasBean.CommentsBean result) {

            }

            @Override
            public void onFailure(String msg) {
                LoadingUtils.dismissLoadingDialog();
                MessageUtils.shortToast(msg);
            }
        });
    }

    /**
     * Collects each file's ossPath in order; a null list gives an empty list.
     */
    private List<String> getFilePaths(List<CalroriaFile> fileList) {
        List<String> filePaths = new ArrayList<>();
        if (null != fileList) {
            for (int i = 0; i < fileList.size(); i++) {
                filePaths.add(fileList.get(i).getOssPath());
            }
        }
        return filePaths;
    }

}
