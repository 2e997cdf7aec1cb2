/*
 * Pairs a detail view, which supplies the schedule id and shows the schedule with its TaskComment
 * list, with a presenter that loads it, posts comments, moves to editing and deletes it; the view
 * closes through onFinish.
 */
package com.calroria.workbench.schedule.contract;

import com.calroria.pms_lib.i.framework.IBaseView;
import com.calroria.workbench.core.schedule.Schedule;
import com.calroria.workbench.core.schedule.TaskComment;

import java.util.List;

public interface ScheduleInfoContract {

    interface View extends IBaseView{
        void setupView(Schedule schedule);
        void setupCommentView(List<TaskComment> comments);
        void openCreateView();
        void onFinish();
        String getScheduleId();
    }
    interface Presenter{
        void loadScheduleInfo();
        void addScheduleComment(String content);
        void toUpdate();
        void deleteSchedule();
    }
}
