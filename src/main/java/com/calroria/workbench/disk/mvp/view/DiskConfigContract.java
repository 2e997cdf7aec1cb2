/*
 * Pairs a view that is told when disk configuration succeeds with a presenter that takes the
 * configuration parameters as a map.
 */
package com.calroria.workbench.disk.mvp.view;

import com.calroria.pms_lib.i.framework.IBaseView;

import java.util.Map;

public interface DiskConfigContract {

    // 设置Interface界面
    interface View extends IBaseView {
        void diskConfigSuccess();
    }

    interface Presenter {
        // 网盘配置
        void diskManager(Map<String, Object> params);
    }
}
