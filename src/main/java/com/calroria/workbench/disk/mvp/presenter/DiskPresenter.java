/*
 * Connects the main disk screen to DiskModel. On start it checks the organisation's disk
 * permission and loads the top-level list, and each user action (create folder, rename, delete,
 * upload, breadcrumbs, file link) becomes one model request whose listener passes the result to
 * the view. Create, rename and delete all end in the view's diskDirUp on success, while an upload
 * reloads the list for its folder itself. Failures of the list, delete, breadcrumb, upload and
 * link requests appear as toasts; permission, create and rename failures show nothing.
 */
package com.calroria.workbench.disk.mvp.presenter;

import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.pms_lib.file.IFileListener;
import com.calroria.pms_lib.file.IFilePathListener;
import com.calroria.pms_lib.framework.BasePresenter;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.workbench.disk.mvp.model.DiskModel;
import com.calroria.workbench.disk.mvp.model.bean.DiskBean;
import com.calroria.workbench.disk.mvp.view.DiskContract;
import com.calroria.workbench.i.disk.IDiskListener;

import java.util.List;
import java.util.Map;

public class DiskPresenter extends BasePresenter<DiskContract.View> implements DiskContract.Presenter {

    private String orgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();

    @Override
    protected void onStart() {
        // The two requests run at the same time, so the permission answer and the first list can
        // reach the view in either order.
        diskPermission();
        // null stands for "no directory id", and DiskModel forwards it as it is to the list
        // request.
        diskList(null);
    }

    @Override
    public void diskPermission() {
        DiskModel.getInstance().diskPermission(orgId, new IDiskListener() {
            @Override
            public void onDiskPermissionSuccess(Boolean hasPermission) {
                // The Boolean is passed on unchanged. If this request fails the view gets no call,
                // so it keeps whatever permission state it started with.
                getView().hasDiskPermission(hasPermission);
            }

            @Override
            public void onDiskListSuccess(List<DiskBean> list) {

            }

            @Override
            public void onDiskSuccess(String msg) {

            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }

    @Override
    public void diskDir(Map<String, Object> returnMap) {
        // DiskModel serializes returnMap to JSON; nothing here checks its contents.
        DiskModel.getInstance().diskDir(orgId, returnMap, new IDiskListener() {
            @Override
            public void onDiskSuccess(String msg) {
                MessageUtils.shortToast(msg);
                getView().diskDirUp();
            }

            @Override
            public void onDiskListSuccess(List<DiskBean> list) {

            }

            @Override
            public void onDiskPermissionSuccess(Boolean hasPermission) {

            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }

    @Override
    public void diskList(String dirId) {
        DiskModel.getInstance().diskList(orgId, dirId, new IDiskListener() {
            @Override
            public void onDiskListSuccess(List<DiskBean> list) {
                getView().setupRecyclerView(list);
            }

            @Override
            public void onDiskSuccess(String msg) {

            }

            @Override
            public void onDiskPermissionSuccess(Boolean hasPermission) {

            }

            @Override
            public void onFailure(String errorMsg) {
                MessageUtils.shortToast(errorMsg);
            }
        });
    }

    @Override
    public void diskFileReName(String itemId, Map<String, Object> returnMap) {
        // Keyed by itemId rather than orgId, matching DiskModel.diskFileReName.
        DiskModel.getInstance().diskFileReName(itemId, returnMap, new IDiskListener() {
            @Override
            public void onDiskSuccess(String msg) {
                MessageUtils.shortToast(msg);
                getView().diskDirUp();
            }

            @Override
            public void onDiskListSuccess(List<DiskBean> list) {

            }

            @Override
            public void onDiskPermissionSuccess(Boolean hasPermission) {

            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }

    @Override
    public void diskFileDel(List<String> stringList) {
        // All ids go in one request, so a single toast and a single diskDirUp follow its success.
        DiskModel.getInstance().diskFileDel(orgId, stringList, new IDiskListener() {
            @Override
            public void onDiskSuccess(String msg) {
                MessageUtils.shortToast(msg);
                getView().diskDirUp();
            }

            @Override
            public void onDiskListSuccess(List<DiskBean> list) {

            }

            @Override
            public void onDiskPermissionSuccess(Boolean hasPermission) {

            }

            @Override
            public void onFailure(String errorMsg) {
                MessageUtils.shortToast(errorMsg);
            }
        });

    }

    @Override
    public void diskBreadcrumbs(String dirId) {
        DiskModel.getInstance().diskBreadcrumbs(dirId, new IDiskListener() {
            @Override
            public void onDiskListSuccess(List<DiskBean> diskNaviList) {
                getView().setupDiskBreadcrumbs(diskNaviList);
            }

            @Override
            public void onDiskSuccess(String msg) {

            }

            @Override
            public void onDiskPermissionSuccess(Boolean hasPermission) {

            }

            @Override
            public void onFailure(String errorMsg) {
                MessageUtils.shortToast(errorMsg);
            }
        });
    }

    @Override
    public void diskFileUp(String dirId, String filePath) {
        DiskModel.getInstance().diskFileUp(dirId, filePath, new IFileListener() {
            @Override
            public void onFileSuccess(String msg) {
                MessageUtils.shortToast(msg);
                // Reloads dirId directly instead of asking the view, so the list shows the folder
                // the file went into.
                diskList(dirId);
            }

            @Override
            public void onFailure(String errorMsg) {
                MessageUtils.shortToast(errorMsg);
            }
        });
    }

    @Override
    public void diskFileUrl(DiskBean bean, Boolean show) {
        // bean must be non-null because its id is read here. bean and show are captured and handed
        // back unchanged with the URL, so the view can match the link to its item.
        DiskModel.getInstance().diskFileUrl(bean.getId(), new IFilePathListener() {
            @Override
            public void onFileSuccess(String fileUrl) {
                getView().diskFileUrl(bean, fileUrl, show);
            }

            @Override
            public void onFailure(String errorMsg) {
                MessageUtils.shortToast(errorMsg);
            }
        });
    }

}
