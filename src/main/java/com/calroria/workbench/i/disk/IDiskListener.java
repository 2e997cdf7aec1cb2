/*
 * Callback for disk requests, reporting admin permission as a Boolean, a list of disk items, a
 * success message or a failure message.
 */
package com.calroria.workbench.i.disk;

import com.calroria.workbench.disk.mvp.model.bean.DiskBean;

import java.util.List;

public interface IDiskListener {
    void onDiskPermissionSuccess(Boolean permission);
    void onDiskListSuccess(List<DiskBean> diskList);
    void onDiskSuccess(String msg);
    void onFailure(String msg);
}
