/*
 * Defines the dashboard contract: the presenter loads records and answers through the view's
 * setupRecyclerView or onFailure.
 */
package com.calroria.pms.dashboard.contract;

import com.calroria.pms.core.dashboard.Dashboard;
import com.calroria.pms.core.record.Record;
import com.calroria.pms_lib.i.framework.IBaseView;

import java.util.List;

public interface DashboardContract {

    interface View extends IBaseView{
        /**
         * addFlag receives the navigation value given to loadRecordList.
         */
        void setupRecyclerView(Dashboard dashboard, List<Record> records, int addFlag);
        void onFailure(String message);
    }

    interface Presenter{
        void loadRecordList(int day, int navigation);
    }
}
