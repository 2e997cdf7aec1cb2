/*
 * Lets the user edit their own daily tasks for the organisation read from the stored user
 * preferences. On start it fetches that user's tasks from the network and hands them to the view's
 * recycler list. On commit it drops tasks marked deleted or with empty content and sends the rest
 * as the new task set. On success the view is finished; on failure the message is shown as a
 * toast.
 */
package com.calroria.workbench.daily_task.presenter;

import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.pms_lib.framework.BasePresenter;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.workbench.core.daily_task.DailyTask;
import com.calroria.workbench.core.daily_task.imp.DailyTaskNetWork;
import com.calroria.workbench.daily_task.contract.CreateDailyTaskContract;
import com.calroria.workbench.i.daily_task.ICreateDailyTasksListener;
import com.calroria.workbench.i.daily_task.IPersonDailyTasksListener;

import java.util.ArrayList;
import java.util.List;

public class CreateDailyTaskPresenter extends BasePresenter<CreateDailyTaskContract.View>
        implements CreateDailyTaskContract.Presenter {

    @Override
    protected void onStart() {
        // The view is checked first because the load callback later calls getView() to fill the
        // list.
        checkViewAttached();
        loadPersonalDailyTasks();

    }

    @Override
    public void loadPersonalDailyTasks() {
        // The organisation id is re-read from preferences on each call, so a change of
        // organisation shows up on the next load.
        String orgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
        DailyTaskNetWork.getInstance().loadPersonDailyTasks(orgId, new IPersonDailyTasksListener() {
            @Override
            public void onDailyTaskList(List<DailyTask> dailyTaskList) {
                getView().setupRecyclerView(dailyTaskList);
            }

            @Override
            public void onFailure(String msg) {
                MessageUtils.shortToast(msg);
            }
        });
    }

    @Override
    public void commitDailyTask(List<DailyTask> tasks) {
        // Deleted and blank tasks are removed before upload, so the server only receives tasks
        // that have real content.
        List<DailyTask> filterdailyTasks = removeDeleteStateTask(tasks);//过滤掉带删除状态的，内容为空的
        String orgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();

        DailyTaskNetWork.getInstance().createPersonDailyTasks(orgId, filterdailyTasks, new ICreateDailyTasksListener() {
            @Override
            public void onDailyTaskList(List<DailyTask> dailyTaskList) {
                // The screen is closed before the toast, so the success message shows over
                // whatever screen comes next.
                getView().onFinish();
                MessageUtils.shortToast("更新成功！");

            }

            @Override
            public void onFailure(String msg) {
                MessageUtils.shortToast(msg);
            }
        });
    }

    /**
     * Builds a new list and leaves the input untouched, keeping order; for example, three tasks
     * where one is deleted and one has empty content give a list with only the third; an empty
     * input gives an empty list.
     */
    private List<DailyTask> removeDeleteStateTask(List<DailyTask> tasks) {
        List<DailyTask> filterTasks = new ArrayList<>();
        for (int i = 0; i < tasks.size(); i++) {
            if (!tasks.get(i).isDelete()&&tasks.get(i).getContent()!=null&&tasks.get(i).getContent().length()>0) {
                filterTasks.add(tasks.get(i));
            }
        }
        return filterTasks;
    }

}
