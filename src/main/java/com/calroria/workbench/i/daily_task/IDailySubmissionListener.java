/*
 * Callback that receives a list of daily submissions, or a failure message explaining why loading
 * failed.
 */
package com.calroria.workbench.i.daily_task;

import com.calroria.workbench.core.daily_task.DailySubmission;

import java.util.List;

public interface IDailySubmissionListener {
    void onDailySubmission(List<DailySubmission> dailySubmissionList);

    void onFailure(String msg);
}
