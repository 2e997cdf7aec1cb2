/*
 * Screen for writing a report. The user types text, picks a label from a dialog, chooses
 * recipients in a separate chooser screen and attaches up to nine files from the system picker.
 * Recipients start from the cached report users and are replaced by the JSON list the chooser
 * returns under request code 109. Files picked under request code 113 are size-checked and then
 * added to filePaths. The presenter's createReport runs only after canCommit finds text,
 * recipients and label all filled in; the view's getters expose these fields. setupUserView and
 * setupFileView each build their adapter on the first call and afterwards only refresh it.
 */
package com.calroria.workbench.report;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.activity.BaseActivity;
import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.middleware.router.AppRoute;
import com.calroria.pms_lib.adapter.BaseLibAdapter;
import com.calroria.pms_lib.adapter.HeaderAndFooterWrapper;
import com.calroria.pms_lib.common.CalroriaLinearLayoutManager;
import com.calroria.pms_lib.file.CalroriaFile;
import com.calroria.pms_lib.utils.CalroriaLog;
import com.calroria.pms_lib.utils.EmptyUtils;
import com.calroria.pms_lib.utils.IMEUtils;
import com.calroria.pms_lib.utils.JsonUtil;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.pms_lib.utils.UriToFileUtils;
import com.calroria.user.core.login.User;
import com.calroria.workbench.R;
import com.calroria.workbench.report.adapter.FileAndPhotoAdapter;
import com.calroria.workbench.report.contract.CreateReportContract;
import com.calroria.workbench.report.imp.ReportLabelDialogFragment;
import com.calroria.workbench.report.presenter.CreateReportPresenter;
import com.calroria.workbench.report.utils.FileUtils;
import com.calroria.workbench.user.adapter.ChooseUserAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CreateReportActivity extends BaseActivity<CreateReportPresenter, CreateReportContract.View>
        implements CreateReportContract.View, ReportLabelDialogFragment.OnLabelItemClickListener {

    private EditText input;
    private RecyclerView fileView;
    private RecyclerView userView;
    private TextView label;

    /**
     * Attachments in pick order; each holds the local absolute path in its ossPath field, and
     * getFilePaths hands out this same list instance.
     */
    private List<CalroriaFile> filePaths = new ArrayList<>();
    /**
     * Recipients; null when nothing was cached and nothing has been chosen yet.
     */
    private List<User> users;

    private FileAndPhotoAdapter fileAdapter;
    /**
     * Wraps fileAdapter to add the trailing footer that opens the picker; after a change the
     * wrapper itself must be notified.
     */
    private HeaderAndFooterWrapper fileWrapper;
    private ChooseUserAdapter userAdapter;

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.app_activity_create_report;
    }

    @Override
    protected void initContent() {
        findViewById(R.id.back_report_create).setOnClickListener(getOnClickListener());
        findViewById(R.id.create_report_create).setOnClickListener(getOnClickListener());

        findViewById(R.id.input_ly_report_create).setOnClickListener(getOnClickListener());
        findViewById(R.id.user_ly_report_create).setOnClickListener(getOnClickListener());
        findViewById(R.id.label_ly_report_create).setOnClickListener(getOnClickListener());

        input = findViewById(R.id.input_report_create);
        fileView = findViewById(R.id.file_list_report_create);
        userView = findViewById(R.id.user_list_report_create);
        label = findViewById(R.id.label_report_create);
    }

    @Override
    protected void initData() {
        super.initData();
        setupFileView();
        // With no cached recipients the user row is left unbuilt until the chooser returns a
        // result.
        users = getCacheReportUsers();
        if (users != null) {
            setupUserView();
        }
    }

    @Override
    public CreateReportPresenter onCreatePresenter() {
        return new CreateReportPresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_report_create) {
            finish();
        } else if (v.getId() == R.id.create_report_create) {
            // Create is blocked with a toast unless text, recipients and label are all present.
            if (canCommit()) {
                getPresenter().createReport();
            } else {
                MessageUtils.shortToast("完善后方可发布");
            }
        } else if (v.getId() == R.id.input_ly_report_create) {
            input.requestFocus();
            // Tapping anywhere on the input row focuses the field and opens the keyboard.
            IMEUtils.showIME(this, input);
        } else if (v.getId() == R.id.user_ly_report_create) {
            openChooseUserView();
        } else if (v.getId() == R.id.label_ly_report_create) {
            // The keyboard is hidden before the label dialog appears.
            hideIME();
            chooseLabel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 109:
                // The chooser answers with result code 109, the same value as the request code,
                // rather than RESULT_OK.
                if (resultCode == 109) {
                    if (data != null) {
                        String chooseUser = data.getStringExtra("chooseUser");
                        if (users == null) {
                            users = new ArrayList<>();
                        }
                        // Old recipients are cleared before parsing, so if the JSON fails to parse
                        // the list stays empty and the row shows no one.
                        users.clear();
                        try {
                            final List<User> chooseUsers = JsonUtil.toList(chooseUser, User.class);
                            users.addAll(chooseUsers);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        setupUserView();
                    }
                }
                break;
            case 113:
                if (resultCode == RESULT_OK && data != null) {
                    // Resolve the selected file's absolute path
                    String absolutePath = UriToFileUtils.getFileAbsolutePath(this, data.getData());
                    // A uri that cannot be resolved to a file path is silently ignored.
                    if (absolutePath == null) {
                        break;
                    }
                    File file = new File(absolutePath);
                    try {
                        // The file is considered only when formetFileSize returns true for its
                        // size; otherwise a toast is shown and nothing is added.
                        if (FileUtils.formetFileSize(FileUtils.getFileSize(file))) {
                            CalroriaLog.d("filePath", absolutePath);
                            if (absolutePath != null) {
                                // Caps attachments at nine: with nine already listed, a tenth pick
                                // is refused with a toast.
                                if (filePaths.size() < 9) {
                                    CalroriaFile calroriaFile = new CalroriaFile();
                                    calroriaFile.setName(file.getName());
                                    calroriaFile.setOssPath(absolutePath);
                                    filePaths.add(calroriaFile);
                                    setupFileView();
                                } else {
                                    MessageUtils.shortToast("最多上传9个附件");
                                }
                            }
                        } else {
                            MessageUtils.shortToast("文件太大不支持上传");
                        }
                    } catch (Exception e) {
                        // Any failure while reading the size or adding the file is only printed,
                        // and the list is left as it was.
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }

    private void setupUserView() {
        // The first call creates the adapter and a horizontal list; later calls only pass the
        // current list to invalidate.
        if (userAdapter == null) {
            userAdapter = new ChooseUserAdapter(users);
            userAdapter.setAvatarSize(36);
            userAdapter.setAvatarPaddingSize(-8);
            userView.setLayoutManager(new CalroriaLinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            userView.setAdapter(userAdapter);
        } else {
            userAdapter.invalidate(users);
        }
        // The listener is set again on every call; tapping any avatar reopens the chooser.
        userAdapter.setOnItemClickListener(new BaseLibAdapter.onItemClickListener<User>() {
            @Override
            public void onItemClick(Context context, int position, User user) {
                openChooseUserView();
            }
        });
    }

    private void setupFileView() {
        if (fileAdapter == null) {
            // Files appear in a three-column grid, with the footer view after the last one.
            fileAdapter = new FileAndPhotoAdapter(filePaths, 1, false);
            fileWrapper = new HeaderAndFooterWrapper(fileAdapter);
            fileWrapper.addFooterView(getFileFooterView());
            fileView.setLayoutManager(new GridLayoutManager(this, 3));
            fileView.setAdapter(fileWrapper);
            fileView.setNestedScrollingEnabled(false);
        } else {
            // The wrapper is notified as well, because the RecyclerView is bound to the wrapper,
            // not to fileAdapter directly.
            fileAdapter.invalidate(filePaths);
            fileWrapper.notifyDataSetChanged();
        }

        fileAdapter.setOnItemDeleteClickListener(new FileAndPhotoAdapter.OnItemDeleteClickListener() {
            @Override
            public void onItemDeleteClick(View view, int position) {
                // A stale position beyond the list is ignored, and the grid is rebuilt either way
                // so the removal shows.
                if (filePaths.size() > position) {
                    filePaths.remove(position);
                }
                setupFileView();
            }
        });
        // Tapping a file does nothing.
        fileAdapter.setOnItemClickListener(new BaseLibAdapter.onItemClickListener<CalroriaFile>() {
            @Override
            public void onItemClick(Context context, int position, CalroriaFile resource) {
            }
        });
    }

    private void chooseLabel() {
        ReportLabelDialogFragment fragment = ReportLabelDialogFragment.newInstance();
        fragment.show(getSupportFragmentManager(), "dialog");
    }

    @Override
    public String getInputInfo() {
        return input.getText().toString().trim();
    }

    @Override
    public List<CalroriaFile> getFilePaths() {
        return filePaths;
    }

    @Override
    public String getLabel() {
        return label.getText().toString().trim();
    }

    @Override
    public List<User> getReportUsers() {
        return users;
    }

    @Override
    public void onFinish() {
        finish();
    }

    private void openChooseUserView() {
        // The current recipients are sent to the chooser as JSON, or null when there are none; the
        // answer comes back under request code 109.
        List<User> us = users;
        AppRoute.openChooseUserView(this, 109,
                false, us != null ? JsonUtil.toJson(us) : null);
    }

    private View getFileFooterView() {
        View view = View.inflate(this, R.layout.add_photo_footer, null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Lets the user pick one file of any MIME type; the result uri arrives in
                // onActivityResult under request code 113.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                // Filter to only show results that can be "opened", such as
                // a file (as opposed to a list of contacts or timezones).
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, 113);           }
        });
        return view;
    }

    private List<User> getCacheReportUsers() {
        // Recipients saved in the report preferences, read back as User objects; the result may be
        // null.
        return PreferenceManager.getInstance().getReportPrefersences().getReportUsers(User.class);
    }

    private boolean canCommit() {
        // Text and label are trimmed, so input made only of whitespace counts as empty.
        return !EmptyUtils.isEmpty(input.getText().toString().trim())
                && !EmptyUtils.isEmpty(users)
                && !EmptyUtils.isEmpty(label.getText().toString().trim());
    }

    @Override
    public void onLabelItemClick(String labelText) {
        // Called by the label dialog; the chosen text goes into the label view, which getLabel and
        // canCommit read.
        label.setText(labelText);
    }
}
