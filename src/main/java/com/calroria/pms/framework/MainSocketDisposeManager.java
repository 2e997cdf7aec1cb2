/*
 * Applies a daily task socket message to the local database. The content is turned into a
 * DailyTaskWrapper, then Create and Update insert it, while Delete removes it by id.
 */
package com.calroria.pms.framework;

import android.content.Context;

import com.calroria.middleware.cache.PreferenceManager;
import com.calroria.middleware.socket.model.SocketMessage;
import com.calroria.pms_lib.utils.CalroriaLog;
import com.calroria.pms_lib.utils.JsonUtil;
import com.calroria.workbench.core.daily_task.DailyTaskWrapper;
import com.calroria.workbench.room.PmsDataBase;

public class MainSocketDisposeManager {

    public void dailyTaskMsg(Context context, SocketMessage socketMsg) throws Exception {
        PreferenceManager.getInstance().getUserPreferences().getUserOrgId();
        // Content is serialised back to JSON so JsonUtil can parse it as a DailyTaskWrapper.
        String s = JsonUtil.toJson(socketMsg.getContent());
        DailyTaskWrapper wrapper = JsonUtil.toObj(s, DailyTaskWrapper.class);
        CalroriaLog.d("socketMsg", JsonUtil.toJson(socketMsg));
        // A message that does not parse changes nothing; actions other than the three below are
        // also ignored.
        if (wrapper != null) {
            String action = socketMsg.getAction();
            switch (action) {
                case "Create":
                case "Update":
                    PmsDataBase.getInstance(context).dailyTaskWrapperDao().insertOneDailyTaskWrapper(wrapper);
                    break;

                case "Delete":
                    PmsDataBase.getInstance(context).dailyTaskWrapperDao().delDailyTaskWrapperById(wrapper.getId());
                    break;
            }
        }
    }
}
