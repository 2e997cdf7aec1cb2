/*
 * Loads the current user's own schedules page by page for the organisation and shows the
 * accumulated list. The status argument works as the page index: it is passed to the server, and
 * the callback uses it to decide whether to reset the list or append to it.
 */
package com.calroria.workbench.schedule.presenter;

import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.pms_lib.framework.BasePresenter;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.workbench.core.schedule.Schedule;
import com.calroria.workbench.core.schedule.imp.ScheduleNetWork;
import com.calroria.workbench.i.schedule.IScheduleListListener;
import com.calroria.workbench.schedule.contract.PersonalScheduleContract;

import java.util.ArrayList;
import java.util.List;

public class PersonalSchedulePresenter extends BasePresenter<PersonalScheduleContract.View> implements PersonalScheduleContract.Presenter {

    /**
     * The pages loaded so far: page 0 starts them again, a later page is appended once.
     */
    private final List<Schedule> schedules = new ArrayList<>();

    @Override
    protected void onStart() {
        loadPersonalSchedule(0);
    }

    @Override
    public void loadPersonalSchedule(int status) {
        getView().getRefresh().setRefreshing(true);
        String orgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
        ScheduleNetWork.getInstance().loadPersonalStructures(orgId, status, new IScheduleListListener() {
            @Override
            public void onScheduleList(List<Schedule> structureList) {
                if (status == 0) {
                    schedules.clear();
                }
                // A page is appended only if exactly status × 20 items are already held. For
                // example, page 2 joins only after 40 items; a repeated or out-of-order page is
                // dropped, but the list is still redrawn.
                if (structureList != null && schedules.size() == status * 20) {
                    schedules.addAll(structureList);
                }
                // A copy is passed so the view never holds the presenter's own list.
                getView().setupRecyclerView(new ArrayList<>(schedules));
                getView().getRefresh().setRefreshing(false);
            }

            @Override
            public void onFailure(String message) {
                MessageUtils.shortToast(message);
                getView().getRefresh().setRefreshing(false);
            }
        });
    }
}
