/*
 * Defines the view/presenter pair for the schedule form: the view hands its trimmed inputs, photo
 * lists, operator id, date, operate type and schedule id to the presenter, which commits them, and
 * the view fills itself from a Schedule or a default avatar.
 */
package com.calroria.workbench.schedule.contract;

import com.calroria.pms_lib.i.framework.IBaseView;
import com.calroria.workbench.core.schedule.Schedule;

import java.util.List;

public interface CreateScheduleContract {

    interface View extends IBaseView{

        void setupView(Schedule schedule);

        String getInputTitle();

        String getDescription();

        String getCompletion();

        List<String> getPhotoPaths();

        List<String> getUploadedPhotos();

        String getOperatorId();

        String getOperateDate();

        void onFinish();

        void setupDefaultAvatar(String url, String nickname);

        int getOperateType();

        String getScheduleId();
    }

    interface Presenter{

        void commitNewSchedule();

        void setupDefaultAvatar();

    }
}
