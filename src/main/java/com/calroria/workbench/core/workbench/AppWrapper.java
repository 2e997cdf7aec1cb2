package com.calroria.workbench.core.workbench;

import java.util.List;

/**
 * A titled section of the workbench: the apps shown together under one foldable title.
 */
public class AppWrapper {

    private final String title;
    private final List<App> apps;

    public AppWrapper(String title, List<App> apps) {
        this.title = title;
        // The list is kept by reference, not copied, so later changes to it show in the section.
        this.apps = apps;
    }

    public String getTitle() {
        return title;
    }

    public List<App> getApps() {
        return apps;
    }
}
