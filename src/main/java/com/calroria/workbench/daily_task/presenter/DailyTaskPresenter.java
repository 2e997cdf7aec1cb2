/*
 * Drives a daily task list for a chosen date for the organisation stored in preferences. For
 * today's date, tasks come from the local Room database on a background thread. The results are
 * turned into JSON, posted as a message with what 102, and decoded in handleMessage to fill the
 * view. Other dates are fetched from the network with the refresh indicator shown meanwhile. The
 * presenter also pins or unpins a task creator and postpones a task through the network client.
 */
package com.calroria.workbench.daily_task.presenter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.pms_lib.framework.BasePresenter;
import com.calroria.pms_lib.utils.DateUtil;
import com.calroria.pms_lib.utils.JsonUtil;
import com.calroria.pms_lib.utils.MessageUtils;
import com.calroria.workbench.core.daily_task.DailyTask;
import com.calroria.workbench.core.daily_task.DailyTaskWrapper;
import com.calroria.workbench.core.daily_task.imp.DailyTaskNetWork;
import com.calroria.workbench.daily_task.contract.DailyTaskContract;
import com.calroria.workbench.i.daily_task.IDailyTaskListener;
import com.calroria.workbench.i.daily_task.IDailyTasksListener;
import com.calroria.workbench.i.daily_task.IDailyTipListener;
import com.calroria.workbench.room.PmsDataBase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class DailyTaskPresenter extends BasePresenter<DailyTaskContract.View> implements DailyTaskContract.Presenter {
    /**
     * Background work cannot touch the view directly, so it posts its results through this handler
     * instead.
     */
    private Handler handler = getHandler();
    /**
     * Captured once when the presenter is built, so a later change in preferences does not reach
     * the load methods; the pin methods read it afresh on each call.
     */
    final String orgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();

    @Override
    public boolean handleMessage(Message msg) {
        // Only code 102, the database result posted by loadRoomDailyTask, is handled here; any
        // other code returns false so it can be handled elsewhere.
        switch (msg.what) {
            case 102:
                Bundle bundle = msg.getData();
                if (bundle != null) {
                    String json = bundle.getString("dailyTaskJson");
                    try {
                        // On a JSONException the stack trace is printed and the view is neither
                        // filled nor told to stop refreshing.
                        List<DailyTaskWrapper> dailyTaskWrappers = (List<DailyTaskWrapper>) JsonUtil.toList(json, DailyTaskWrapper.class);
                        getView().setupRecyclerView(dailyTaskWrappers);
                        getView().setRefreshing(false);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                // True is returned for 102 even when the bundle is missing, so such a message is
                // consumed silently.
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void onStart() {

    }


    @Override
    public void loadDailyTaskListFromSocket(String date) {
        // A socket-triggered reload only matters for today's list; messages for any other date, or
        // a null date, do nothing.
        if (date != null && date.equals(DateUtil.getCurrentDate())) {
            loadRoomDailyTask(date);
        }
    }

    @Override
    public void loadDailyTaskList(String date) {
        if (date != null) {
            // Today's tasks are read from the local database without turning the refresh indicator
            // on; past or future dates go to the network.
            if (date.equals(DateUtil.getCurrentDate())) {
                loadRoomDailyTask(date);
            } else {
                getView().setRefreshing(true);
                DailyTaskNetWork.getInstance().loadDailyTaskList(orgId, date, new IDailyTasksListener() {
                    @Override
                    public void onDailyTaskList(List<DailyTaskWrapper> dailyTaskList) {
                        getView().setupRecyclerView(dailyTaskList);
                        getView().setRefreshing(false);

                    }

                    @Override
                    public void onFailure(String msg) {
                        MessageUtils.shortToast(msg);
                        getView().setRefreshing(false);

                    }
                });
            }
        }
    }

    private void loadRoomDailyTask(String date) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                // The date string is parsed and split into year, month and day parts; a part that
                // is not numeric would throw inside this thread and nothing would be posted.
                String[] splitDate = DateUtil.getYMD(DateUtil.parseDate(date));
                int year = Integer.parseInt(splitDate[0]);
                int month = Integer.parseInt(splitDate[1]);
                int day = Integer.parseInt(splitDate[2]);


                // The Room query runs here, off the main thread; the list is turned into a JSON
                // string so it can travel in a Bundle.
                List<DailyTaskWrapper> dailyTaskWrappers = PmsDataBase.getInstance(getView().getContext())
                        .dailyTaskWrapperDao().getDailyTaskFromData(year, month, day, orgId);
                String json = JsonUtil.toJson(dailyTaskWrappers);
                Message msg = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("dailyTaskJson", json);
                msg.setData(bundle);
                msg.what = 102;
                handler.sendMessage(msg);

            }
        }.start();
    }


    /**
     * 置顶当前用户
     *
     * @param position
     * @param task
     */
    @Override
    public void toTopUser(int position, DailyTaskWrapper task) {
        // Only the creator id is used; the position is ignored and the list is not refreshed here.
        sendToTopUser(task.getCreatorId());
    }

    /**
     * 取消置顶当前用户
     *
     * @param position
     * @param task
     */
    @Override
    public void cancelTopUser(int position, DailyTaskWrapper task) {
        sendCancelTopUser(task.getCreatorId());
    }

    /**
     * daytask任务推迟
     *
     * @param task
     */
    @Override
    public void delayTask(DailyTask task) {
        // Only the task id is sent; the success toast tells the user the postponed task now
        // appears in today's list.
        DailyTaskNetWork.getInstance().delayTask(task.getId(), new IDailyTaskListener() {
            @Override
            public void onDailyTask(DailyTask dailyTask) {
                MessageUtils.shortToast("推迟成功！请在今天列表查看！！");
            }

            @Override
            public void onFailure(String msg) {
                MessageUtils.shortToast(msg);
            }
        });
    }

    private void sendToTopUser(String userId) {
        String orgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
        // Both callbacks are empty, so neither success nor failure of pinning reaches the user.
        DailyTaskNetWork.getInstance().toTopDailyTaskUser(orgId, userId, new IDailyTipListener() {
            @Override
            public void onSuccess(String msg) {
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    private void sendCancelTopUser(String userId) {
        String orgId = PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
        // As with pinning, the result of unpinning is dropped without any feedback.
        DailyTaskNetWork.getInstance().cancelTopUser(orgId, userId, new IDailyTipListener() {
            @Override
            public void onSuccess(String msg) {
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }
}
