/*
 * Defines the view and presenter pair for browsing the network disk. View code calls the presenter
 * to load permissions, a directory, its listing or breadcrumbs, and to upload, delete, rename or
 * resolve a file URL. Results return through the view callbacks, with listings and breadcrumbs as
 * DiskBean lists.
 */
package com.calroria.workbench.disk.mvp.view;

import com.calroria.pms_lib.i.framework.IBaseView;
import com.calroria.workbench.disk.mvp.model.bean.DiskBean;

import java.util.List;
import java.util.Map;

public interface DiskContract {

    // 设置Interface界面
    interface View extends IBaseView {
        void setupRecyclerView(List<DiskBean> data);
        void setupDiskBreadcrumbs(List<DiskBean> data);
        void diskDirUp();
        /**
         * Receives the URL resolved for the given file, together with a play flag for the view to
         * act on.
         */
        void diskFileUrl(DiskBean diskBean, String url, Boolean play);
        void hasDiskPermission(Boolean hasPermission);
    }

    interface Presenter {
        // 获取网盘权限（文件夹权限）
        void diskPermission();

        // 文件目录
        void diskDir(Map<String, Object> params);

        // 获取文件目录和文件列表
        void diskList(String dirId);

        // 面包屑
        void diskBreadcrumbs(String projectName);

        // 上传文件
        void diskFileUp(String path, String name);

        // 删除文件
        void diskFileDel(List<String> imageIds);

        // 文件重命名
        void diskFileReName(String fileId, Map<String, Object> params);

        // 文件预览或播放
        void diskFileUrl(DiskBean diskBean, Boolean isPreview);
    }
}
