/*
 * Callback that receives either the loaded personal app list or a failure message.
 */
package com.calroria.workbench.i;

import com.calroria.workbench.core.workbench.App;

import java.util.List;

public interface IPersonAppListener {
    // 获取个人应用列表
    void onLoadPersonApp(List<App> appList);

    void onFailure(String msg);
}
