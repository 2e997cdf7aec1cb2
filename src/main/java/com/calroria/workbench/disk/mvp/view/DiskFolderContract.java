/*
 * Defines the view and presenter pair for picking a destination folder. The presenter loads
 * breadcrumbs, searches folders by path and name, and moves a file. The view shows the lists and
 * gets the target directory id after a move.
 */
package com.calroria.workbench.disk.mvp.view;

import com.calroria.pms_lib.i.framework.IBaseView;
import com.calroria.workbench.disk.mvp.model.bean.DiskBean;

import java.util.List;
import java.util.Map;

public interface DiskFolderContract {

    // 设置Interface界面
    interface View extends IBaseView {
        void setupRecyclerView(List<DiskBean> data);
        void setupDiskBreadcrumbs(List<DiskBean> data);
        void moveSuccess(String dirId);
    }

    interface Presenter {
        // 面包屑
        void diskBreadcrumbs(String projectName);

        // 搜索获取文件目录
        void diskMoveList(String path, String name);

        // 文件夹移动
        void diskFileMove(String fileId, Map<String, Object> params);
    }
}
