/*
 * Drives a folder picker for moving disk items. It loads the folders of a directory through
 * DiskFolderModel, loads the breadcrumb path through the shared DiskModel, and sends the move
 * request. Each request reports back through its own IDiskListener, and only the callback that
 * matches the request does anything. Every failure is shown as a toast.
 */
package com.calroria.workbench.disk.mvp.presenter;

import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.pms_lib.framework.BasePresenter;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.workbench.disk.mvp.model.DiskFolderModel;
import com.calroria.workbench.disk.mvp.model.DiskModel;
import com.calroria.workbench.disk.mvp.model.bean.DiskBean;
import com.calroria.workbench.disk.mvp.view.DiskFolderContract;
import com.calroria.workbench.i.disk.IDiskListener;

import java.util.List;
import java.util.Map;

public class DiskFolderPresenter extends BasePresenter<DiskFolderContract.View> implements DiskFolderContract.Presenter {

    /**
     * Read once at construction; the list and move requests use it, while breadcrumbs need only
     * the directory id.
     */
    private String orgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();

    /**
     * Loads nothing on start, so the view has to call diskMoveList or diskBreadcrumbs itself.
     */
    @Override
    protected void onStart() {

    }

    @Override
    public void diskMoveList(String dirId, String excludeId) {
        // excludeId is passed unchanged to DiskFolderModel, which decides how it filters the list.
        DiskFolderModel.getInstance().diskMoveList(orgId, dirId, excludeId, new IDiskListener() {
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
    public void diskBreadcrumbs(String dirId) {
        // Goes through the shared DiskModel singleton, so DiskModel.dispose() cancels this request
        // along with any other pending disk call.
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
    public void diskFileMove(String dirId, Map<String, Object> params) {
        // dirId is both sent with the request and captured for the success callback, so the view
        // is told the same target folder.
        DiskFolderModel.getInstance().diskFileMove(orgId, dirId, params, new IDiskListener() {
            @Override
            public void onDiskSuccess(String msg) {
                // The message is shown as a toast; the view gets the folder the item went into.
                MessageUtils.shortToast(msg);
                getView().moveSuccess(dirId);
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

}
