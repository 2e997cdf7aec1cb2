/*
 * Callbacks that receive a loaded Dashboard on success or a failure message.
 */
package com.calroria.pms.i.dashboard;

import com.calroria.pms.core.dashboard.Dashboard;

public interface IDashboardListener {

    void onDashboardQuota(Dashboard dashboard);
    void onFailure(String msg);
}
