/*
 * Lets the user write a meeting discussion item and attach up to nine files, then sends the text,
 * meeting id, agenda id and attachment list to the presenter to create it. When an agenda id is
 * given, that agenda is loaded through the presenter and arrives in setupMeetingAgendaInfo. With
 * an empty agenda id, a history entry is shown instead, which opens MeetingQuesHisActivity to copy
 * an earlier item. filePaths is the one list shared by the file picker, the history result, the
 * loaded agenda and the delete button: each changes it and then calls setupFileView to redraw the
 * grid. onActivityResult tells picker results (request code 113) from history results (request
 * code 121).
 */
package com.calroria.workbench.meeting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.activity.BaseActivity;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.pms_lib.adapter.HeaderAndFooterWrapper;
import com.calroria.pms_lib.file.CalroriaFile;
import com.calroria.pms_lib.utils.CalroriaLog;
import com.calroria.pms_lib.utils.EmptyUtils;
import com.calroria.pms_lib.utils.IMEUtils;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.pms_lib.utils.UriToFileUtils;
import com.calroria.workbench.R;
import com.calroria.workbench.meeting.adapter.MeetingFileAndPhotoAdapter;
import com.calroria.workbench.meeting.mvp.contract.MeetingQuesContract;
import com.calroria.workbench.meeting.mvp.model.bean.MeetingDetailsBean;
import com.calroria.workbench.meeting.mvp.presenter.MeetingQuesPresenter;
import com.calroria.workbench.report.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 会议讨论议案
 */

public class MeetingQuesActivity extends BaseActivity<MeetingQuesPresenter, MeetingQuesContract.View> implements MeetingQuesContract.View {

    private EditText input;
    private TextView label;
    private RecyclerView fileView;
    private MeetingFileAndPhotoAdapter fileAdapter;
    private HeaderAndFooterWrapper fileWrapper;
    /**
     * Backs the attachment grid. The adapter is built over this same list, so any change must be
     * followed by setupFileView to reach the screen.
     */
    private List<CalroriaFile> filePaths = new ArrayList<>();
    private String meetingId;
    /**
     * Replaced in handleIntent. An empty agenda id means a new item, and initData then offers the
     * history picker instead of loading an agenda.
     */
    private String agendaId = "";
    private FrameLayout hisQuesLay;

    @Override
    protected int getContentViewResId() {
        return R.layout.app_activity_meeting_ques;
    }

    @Override
    protected boolean handleIntent() {
        meetingId = getIntent().getStringExtra("meetingId");
        agendaId = getIntent().getStringExtra("agendaId");

        // Both extras must be present, but an empty agenda id still passes this check.
        return meetingId != null && agendaId != null;
    }

    @Override
    protected void initContent() {
        findViewById(R.id.back_report_create).setOnClickListener(getOnClickListener());
        findViewById(R.id.create_report_create).setOnClickListener(getOnClickListener());
        findViewById(R.id.input_ly_report_create).setOnClickListener(getOnClickListener());
        hisQuesLay = findViewById(R.id.his_ques_lay);
        hisQuesLay.setOnClickListener(getOnClickListener());
        input = findViewById(R.id.input_report_create);
        fileView = findViewById(R.id.file_list_report_create);
        label = findViewById(R.id.label_report_create);
    }

    @Override
    protected void initData() {
        super.initData();

        // Only an empty agenda id shows the history entry. Any other id loads that agenda, whose
        // data comes back through setupMeetingAgendaInfo.
        if ("".equals(agendaId)) {
            hisQuesLay.setVisibility(View.VISIBLE);
        } else {
            getPresenter().meetingAgendaInfo(agendaId);
        }

        // Builds the grid at once so the add tile shows even before any agenda data arrives.
        setupFileView();
    }

    @Override
    public MeetingQuesPresenter onCreatePresenter() {
        return new MeetingQuesPresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_report_create) {
            //返回时，收起键盘
            hideIME();
            finish();
        } else if (v.getId() == R.id.create_report_create) {
            // The text must have a non-blank character after trimming; attachments are optional.
            if (canCommit()) {
                getPresenter().createMeetingAgenda(meetingId, agendaId, input.getText().toString(), filePaths);
            } else {
                MessageUtils.shortToast("完善后方可发布");
            }
        } else if (v.getId() == R.id.input_ly_report_create) {
            //弹出键盘
            input.requestFocus();
            IMEUtils.showIME(this, input);
        } else if (v.getId() == R.id.his_ques_lay) {
            hideIME();
            Bundle bundle = new Bundle();
            bundle.putString("meetingId", meetingId);
            Intent intent = new Intent(this, MeetingQuesHisActivity.class).putExtras(bundle);
            // 121 is matched in onActivityResult to take the chosen item's text and files.
            startActivityForResult(intent, 121);
        }
    }

    /**
     * Fills the form from a loaded agenda. The text is always replaced, but the attachment list is
     * replaced only when the agenda has at least one file, so an agenda without files leaves
     * filePaths as it was.
     */
    @Override
    public void setupMeetingAgendaInfo(MeetingDetailsBean.AgendasBean data) {
        input.setText(data.getDescription());
        if (data.getFileList() != null && data.getFileList().size() > 0) {
            List<CalroriaFile> fileList = new ArrayList<>();
            for (MeetingDetailsBean.AgendasBean.FileListBean fileListBean : data.getFileList()) {
                CalroriaFile calroriaFile = new CalroriaFile();
                calroriaFile.setName(fileListBean.getFilename());
                calroriaFile.setOssPath(fileListBean.getFilename());
                calroriaFile.setId(fileListBean.getId());
                calroriaFile.setType(fileListBean.getType());
                fileList.add(calroriaFile);
            }

            // Cleared before adding so the loaded files replace the current ones rather than join
            // them.
            filePaths.clear();
            filePaths.addAll(fileList);
            setupFileView();

        }
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 113 comes from the footer's file picker.
        if (requestCode == 113) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                Uri uri = data.getData();
                String path = UriToFileUtils.getFileAbsolutePath(this, uri);
                // Stops when the picked Uri cannot be turned into a file path, so nothing is
                // added.
                if (path == null) {
                    return;
                }
                File file = new File(path);
                try {
                    // The size check decides whether the file may be attached. An exception raised
                    // while getting or checking the size is printed and the file is skipped.
                    if (FileUtils.formetFileSize(FileUtils.getFileSize(file))) {
                        CalroriaLog.d("filePath", path);
                        if (path != null) {
                            // Caps attachments at nine. With eight present a ninth is added; with
                            // nine present only the toast is shown.
                            if (filePaths.size() < 9) {
                                CalroriaFile file1 = new CalroriaFile();
                                file1.setName(file.getName());
                                file1.setOssPath(path);
                                filePaths.add(file1);
                                setupFileView();
                            } else {
                                MessageUtils.shortToast("最多上传9个附件");
                            }
                        }
                    } else {
                        MessageUtils.shortToast("文件太大不支持上传");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 121) {
            // A history result replaces both the text and the whole file list. A missing list
            // leaves no attachments.
            if (resultCode == Activity.RESULT_OK && data != null) {
                String content = data.getStringExtra("content");
                input.setText(content);
                List<CalroriaFile> fileList = data.getParcelableArrayListExtra("fileList");
                filePaths.clear();
                if (fileList != null) {
                    filePaths.addAll(fileList);
                }
                setupFileView();
            }
        }
    }

    /**
     * On the first call, creates the adapter, the footer wrapper and the three-column grid; later
     * calls only refresh them from filePaths. Both listeners are set again on every call.
     */
    private void setupFileView() {
        if (fileAdapter == null) {
            fileAdapter = new MeetingFileAndPhotoAdapter(filePaths, 1, false);
            fileWrapper = new HeaderAndFooterWrapper(fileAdapter);
            // The footer is the add tile that opens the file picker.
            fileWrapper.addFooterView(getFileFooterView());
            fileView.setLayoutManager(new GridLayoutManager(this, 3));
            fileView.setAdapter(fileWrapper);
            fileView.setNestedScrollingEnabled(false);
        } else {
            fileAdapter.invalidate(filePaths);
            // The wrapper is notified rather than the inner adapter, because the RecyclerView
            // holds the wrapper and its positions include the footer.
            fileWrapper.notifyDataSetChanged();
        }

        fileAdapter.setOnItemDeleteClickListener(new MeetingFileAndPhotoAdapter.OnItemDeleteClickListener() {
            @Override
            public void onItemDeleteClick(View view, int position) {
                // Ignores a position past the end of the list, so a stale tap after the list
                // shrank removes nothing.
                if (filePaths.size() > position) {
                    filePaths.remove(position);
                }
                setupFileView();
            }
        });

        fileAdapter.setOnItemClickListener(new BaseLibAdapter.onItemClickListener<CalroriaFile>() {
            @Override
            public void onItemClick(Context context, int position, CalroriaFile calroriaFile) {

            }
        });
    }

    /**
     * Called through the contract view; hides the keyboard, then closes the screen.
     */
    @Override
    public void onFinish() {
        hideIME();
        finish();
    }

    /**
     * Inflates the add tile. Tapping it asks the system for any openable file of any MIME type,
     * returned under request code 113.
     */
    private View getFileFooterView() {
        View footerView = View.inflate(this, R.layout.add_photo_footer, null);
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, 113);
            }
        });
        return footerView;
    }

    /**
     * True when the text has any non-whitespace character, so input made only of spaces fails.
     */
    private boolean canCommit() {
        return !EmptyUtils.isEmpty(input.getText().toString().trim());
    }

}
