/*
 * The activity is the View half of the disk MVP pair: it asks DiskPresenter for data and shows
 * what comes back through the DiskContract.View callbacks. dirId is the state the folder list,
 * uploads, new folders and re-lists all use. admin starts false and is set by hasDiskPermission,
 * which shows or hides the add and upload buttons and the adapter's item actions. Picking a file
 * and moving an item happen in other activities whose results return through onActivityResult.
 */
package com.calroria.workbench.disk;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calroria.middleware.activity.BaseActivity;
import com.calroria.middleware.common.CommonDialog;
import com.calroria.middleware.router.AppRoute;
import com.calroria.pms_lib.common.CalroriaLinearLayoutManager;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.pms_lib.utils.UriToFileUtils;
import com.calroria.workbench.R;
import com.calroria.workbench.disk.adapter.DiskFileAdapter;
import com.calroria.workbench.disk.adapter.DiskMenuAdapter;
import com.calroria.workbench.disk.mvp.model.bean.DiskBean;
import com.calroria.workbench.disk.mvp.presenter.DiskPresenter;
import com.calroria.workbench.disk.mvp.view.DiskContract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The org disk (网盘): the folders and files of the open folder under a breadcrumb bar. An admin
 * creates folders, uploads files into the open folder, and renames, moves, deletes and sets the
 * options of items; a file opens in the file viewer.
 */
public class DiskActivity extends BaseActivity<DiskPresenter, DiskContract.View> implements DiskContract.View {

    /**
     * Request codes that tell the file-picker and move results apart in onActivityResult.
     */
    private static final int REQUEST_FILE = 101;
    private static final int REQUEST_MOVE = 102;

    private View add;
    private View upload;
    private DiskFileAdapter adapter;
    private DiskMenuAdapter menuAdapter;

    /**
     * Stays false until hasDiskPermission reports, so admin controls start hidden.
     */
    private boolean admin;
    /** The open folder; null is the root. */
    private String dirId;

    @Override
    protected int getContentViewResId() {
        return R.layout.app_activity_disk;
    }

    @Override
    protected void initContent() {
        findViewById(R.id.back_disk).setOnClickListener(getOnClickListener());
        add = findViewById(R.id.add_disk);
        upload = findViewById(R.id.upload_disk);
        add.setOnClickListener(getOnClickListener());
        upload.setOnClickListener(getOnClickListener());

        RecyclerView menuList = findViewById(R.id.menu_disk);
        menuList.setLayoutManager(new CalroriaLinearLayoutManager(this, CalroriaLinearLayoutManager.HORIZONTAL, false));
        menuAdapter = new DiskMenuAdapter(new ArrayList<>());
        // A tap on a breadcrumb opens the folder with that crumb's id.
        menuAdapter.setOnItemClickListener((a, view, position) -> openDir(menuAdapter.getItem(position).getId()));
        menuList.setAdapter(menuAdapter);

        RecyclerView list = findViewById(R.id.list_disk);
        list.setLayoutManager(new CalroriaLinearLayoutManager(this));
        adapter = new DiskFileAdapter(new ArrayList<>());
        adapter.setOnItemClickListener((a, view, position) -> {
            DiskBean bean = adapter.getItem(position);
            // A folder opens in place; a file asks the presenter for its URL, which comes back
            // through diskFileUrl.
            if (bean.isDir()) {
                openDir(bean.getId());
            } else {
                getPresenter().diskFileUrl(bean, false);
            }
        });
        // Row buttons are told apart by view id in onItemAction.
        adapter.setOnItemChildClickListener((a, view, position) -> onItemAction(view.getId(), adapter.getItem(position)));
        list.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_view);
    }

    @Override
    protected void initData() {
        super.initData();
        // The breadcrumb bar is set to the root before the presenter starts.
        setupDiskBreadcrumbs(null);
        getPresenter().start();
    }

    /** Lists a folder (null: the root) and puts its path in the breadcrumb bar. */
    private void openDir(String id) {
        // dirId is set first, so the upload button, new folders and diskDirUp all refer to this
        // folder.
        dirId = id;
        // Upload is hidden at the root (dirId null) even for an admin.
        upload.setVisibility(admin && dirId != null ? View.VISIBLE : View.GONE);
        getPresenter().diskList(id);
        // The root path is cleared locally with no request; any other folder's path comes back
        // through setupDiskBreadcrumbs.
        if (id == null) {
            setupDiskBreadcrumbs(null);
        } else {
            getPresenter().diskBreadcrumbs(id);
        }
    }

    private void onItemAction(int viewId, DiskBean bean) {
        if (viewId == R.id.rename_disk_file_item) {
            showNameDialog("重命名", bean);
        } else if (viewId == R.id.move_disk_file_item) {
            // The target folder is picked in DiskFolderActivity, which returns it as "dirId".
            Intent intent = new Intent(this, DiskFolderActivity.class);
            intent.putExtra("itemId", bean.getId());
            startActivityForResult(intent, REQUEST_MOVE);
        } else if (viewId == R.id.delete_disk_file_item) {
            // Delete takes a list of ids; a single item is wrapped in a one-element list.
            getPresenter().diskFileDel(Collections.singletonList(bean.getId()));
        } else if (viewId == R.id.config_disk_file_item) {
            Intent intent = new Intent(this, DiskConfigActivity.class);
            // The item's id is passed under the "dirId" key, together with its name.
            intent.putExtra("dirId", bean.getId());
            intent.putExtra("name", bean.getName());
            startActivity(intent);
        }
    }

    /** The name dialog: a new folder in the open folder (bean null), or a new name for bean. */
    private void showNameDialog(String title, DiskBean bean) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_disk_file, null);
        CommonDialog dialog = new CommonDialog(this, view, R.style.view_dialog);
        ((TextView) view.findViewById(R.id.title_disk_file_dialog)).setText(title);
        EditText input = view.findViewById(R.id.input_name_disk_file_dialog);
        if (bean != null) {
            // Renaming prefills the current name; a new folder starts empty.
            input.setText(bean.getName());
        }
        view.findViewById(R.id.cancel_dialog).setOnClickListener(v -> dialog.cancel());
        view.findViewById(R.id.ok_dialog).setOnClickListener(v -> {
            String name = input.getText().toString().trim();
            // A name that is blank after trimming only toasts, and the dialog stays open.
            if (name.isEmpty()) {
                MessageUtils.shortToast(bean == null ? "请输入文件夹名称" : "请输入名称");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("name", name);
            if (bean == null) {
                // The new folder's parent is the open folder, and null at the root.
                map.put("pid", dirId);
                getPresenter().diskDir(map);
            } else {
                getPresenter().diskFileReName(bean.getId(), map);
            }
            // The dialog closes as soon as the request is sent, without waiting for the answer.
            dialog.cancel();
        });
        dialog.show();
    }

    @Override
    public void setupRecyclerView(List<DiskBean> data) {
        adapter.setList(data);
    }

    @Override
    public void setupDiskBreadcrumbs(List<DiskBean> data) {
        menuAdapter.setPath(data);
    }

    @Override
    public void diskDirUp() {
        // Re-lists whichever folder is open, the root when dirId is null.
        getPresenter().diskList(dirId);
    }

    @Override
    public void diskFileUrl(DiskBean diskBean, String url, Boolean play) {
        // The URL opens in the X5 web view, titled with the item's name and given its type.
        AppRoute.openX5WebView(url, diskBean.getName(), diskBean.getType());
    }

    @Override
    public void hasDiskPermission(Boolean hasPermission) {
        // A null permission counts as no permission.
        admin = Boolean.TRUE.equals(hasPermission);
        add.setVisibility(admin ? View.VISIBLE : View.GONE);
        // Applies the same root rule as openDir, since the permission may arrive after a folder
        // was opened.
        upload.setVisibility(admin && dirId != null ? View.VISIBLE : View.GONE);
        adapter.setAdmin(admin);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result with no Intent, is ignored for both requests.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_FILE) {
            // The content Uri is turned into a file path; when that fails the user is told and
            // nothing is uploaded.
            String path = UriToFileUtils.getFileAbsolutePath(this, data.getData());
            if (path == null) {
                MessageUtils.shortToast("无法读取该文件");
                return;
            }
            // Uploads into the open folder, which is never the root because the button is hidden
            // there.
            getPresenter().diskFileUp(dirId, path);
        } else if (requestCode == REQUEST_MOVE) {
            // Opens the folder the item went into.
            openDir(data.getStringExtra("dirId"));
        }
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    @Override
    public DiskPresenter onCreatePresenter() {
        return new DiskPresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_disk) {
            finish();
        } else if (v.getId() == R.id.add_disk) {
            showNameDialog("新建文件夹", null);
        } else if (v.getId() == R.id.upload_disk) {
            // The system picker allows any MIME type and only offers openable content.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, REQUEST_FILE);
        }
    }
}
