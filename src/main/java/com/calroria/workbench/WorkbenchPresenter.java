/*
 * Loads the apps of the user's stored organisation and drops those whose names match a fixed
 * navigation set. It sorts the rest into three groups by type and hands the view one titled
 * section of type-1 apps. Loading begins on start, after the view is confirmed attached, and
 * results arrive through a network callback.
 */
package com.calroria.workbench;

import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.pms_lib.framework.BasePresenter;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.workbench.core.workbench.App;
import com.calroria.workbench.core.workbench.AppWrapper;
import com.calroria.workbench.core.workbench.imp.AppNetWork;
import com.calroria.workbench.i.IPersonAppListener;

import java.util.ArrayList;
import java.util.List;

public class WorkbenchPresenter extends BasePresenter<WorkbenchContract.View> implements WorkbenchContract.Presenter {

    private List<App> systemApps;
    private List<App> majorApps;
    private List<App> currencyApps;
    private List<AppWrapper> appWrappers;

    @Override
    protected void onStart() {
        // The check runs before loading because the success callback calls getView() to deliver
        // the section list.
        checkViewAttached();
        loadOrgApp();

    }

    @Override
    public void loadOrgApp() {
        String orgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
        AppNetWork.getInstance().getPersonApp(orgId, new IPersonAppListener() {
            @Override
            public void onLoadPersonApp(List<App> personApps) {
                splitAppGroup(personApps);
                appWrappers = getAppWrappters();
                getView().setupRecyclerView(appWrappers);
            }

            @Override
            public void onFailure(String errorMsg) {
                // On failure the view is left unchanged and only the error text is shown.
                MessageUtils.shortToast(errorMsg);
            }
        });
    }


    // type: 0 = system, 1 = major, 2 = currency
    private void splitAppGroup(List<App> personApps) {
        // New lists are made on every call, so repeated loads replace earlier groups instead of
        // adding to them, and a null input leaves all three empty. Example: types [0, 1, 1, 5],
        // where one type-1 app has a navigation name, give one system app, one major app and no
        // currency app, and type 5 is dropped.
        systemApps = new ArrayList<>();
        majorApps = new ArrayList<>();
        currencyApps = new ArrayList<>();
        if (personApps == null) return;
        for (int i = 0; i < personApps.size(); i++) {

            if (personApps.get(i).getType() == 0) {
                if (!isNavigationApp(personApps.get(i))) {
                    systemApps.add(personApps.get(i));
                }

            } else if (personApps.get(i).getType() == 1) {
                if (!isNavigationApp(personApps.get(i))) {
                    majorApps.add(personApps.get(i));
                }
            } else if (personApps.get(i).getType() == 2) {
                if (!isNavigationApp(personApps.get(i))) {
                    currencyApps.add(personApps.get(i));
                }
            }
        }
    }

    private List<AppWrapper> getAppWrappters() {
        List<AppWrapper> appWrappers = new ArrayList<>();
        // Only the type-1 group is wrapped, under a fixed title, so the view gets a single
        // section.
        appWrappers.add(new AppWrapper("专业应用", majorApps));
        return appWrappers;
    }

    private boolean isNavigationApp(App app) {
        String name = app.getName();
        // Matching is by exact name against a fixed list of ten.
        return name.equals("消息") ||
                name.equals("总览") ||
                name.equals("项目") ||
                name.equals("工作台") ||
                name.equals("联系人") ||
                name.equals("工程") ||
                name.equals("例会") ||
                name.equals("任务") ||
                name.equals("日事日毕") ||
                name.equals("随笔记录");
    }
}
