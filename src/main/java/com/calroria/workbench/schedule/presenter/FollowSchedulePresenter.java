/*
 * Loads the schedule board for the user's organisation on the view's current date and shows it in
 * a list. Each returned wrapper gets an avatar and nickname from the locally cached member list,
 * matched by user id against member id. The refresh indicator is turned on before the request and
 * off after either result.
 */
package com.calroria.workbench.schedule.presenter;

import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.pms_lib.framework.BasePresenter;
import com.calroria.pms_lib.utils.DateUtil;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.user.core.login.User;
import com.calroria.workbench.core.schedule.ScheduleWrapper;
import com.calroria.workbench.core.schedule.imp.ScheduleNetWork;
import com.calroria.workbench.i.schedule.IScheduleWrapperListListener;
import com.calroria.workbench.schedule.contract.FollowScheduleContract;

import java.util.List;

public class FollowSchedulePresenter extends BasePresenter<FollowScheduleContract.View> implements FollowScheduleContract.Presenter {


    @Override
    protected void onStart() {
        loadScheduleList();
    }

    @Override
    public void loadScheduleList() {
        getView().setRefreshing(true);
        String orgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
        // The view's date string is parsed and sent by its getTime value.
        long date = DateUtil.parseDate(getView().getCurrentDate()).getTime();
        ScheduleNetWork.getInstance().loadStructureList(orgId, date, new IScheduleWrapperListListener() {
            @Override
            public void onScheduleList(List<ScheduleWrapper> structureList) {
                // An empty result (a day with no schedules) empties the board; the refresh spinner
                // is stopped either way.
                if (structureList != null) {
                    List<ScheduleWrapper> schedules = fillUserInfoToWrappers(structureList);
                    getView().setupRecycleView(schedules);
                }
                getView().setRefreshing(false);
            }

            @Override
            public void onFailure(String message) {
                MessageUtils.shortToast(message);
                getView().setRefreshing(false);
            }
        });
    }

    private List<ScheduleWrapper> fillUserInfoToWrappers(List<ScheduleWrapper> structureList) {

        // If no members are cached, the wrappers are returned without names or avatars.
        List<User> members = PreferenceManager.getInstance().getMemberPreferences().getMembers(User.class);
        if (members != null) {
            // Each wrapper is compared with every member and the loop never breaks, so if two
            // members share an id, the later member's avatar and nickname win.
            for (int i = 0; i < structureList.size(); i++) {
                for (int k = 0; k < members.size(); k++) {
                    if (structureList.get(i).getUserId().equals(members.get(k).getId())) {
                        structureList.get(i).setAvatar(members.get(k).getAvatar());
                        structureList.get(i).setNickname(members.get(k).getNickname());
                    }
                }
            }
        }

        return structureList;
    }
}
