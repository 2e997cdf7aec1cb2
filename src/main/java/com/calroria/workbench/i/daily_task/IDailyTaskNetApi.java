/*
 * Retrofit endpoints for daily tasks. Each method returns an Observable of a CalroriaResponse that
 * wraps the payload, so callers check the response code before using the data. Requests are scoped
 * by an org id in the path, or by a task or daily id for actions on a single record. The two "top"
 * endpoints share one path and differ only by HTTP method.
 */
package com.calroria.workbench.i.daily_task;

import com.calroria.pms_lib.core.network.CalroriaResponse;
import com.calroria.workbench.core.daily_task.DailyComment;
import com.calroria.workbench.core.daily_task.DailySubmission;
import com.calroria.workbench.core.daily_task.DailyTask;
import com.calroria.workbench.core.daily_task.DailyTaskWrapper;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit interface of the daily tasks (日事日毕); dates are "yyyy-MM-dd".
 */
public interface IDailyTaskNetApi {

    // 某天全组织的日事日毕
    @GET("api/task/v1/daily/org/{orgId}")
    Observable<CalroriaResponse<List<DailyTaskWrapper>>> loadDailyTaskList(@Path("orgId") String orgId, @Query("date") String date);

    // 我今天的任务
    @GET("api/task/v1/daily/org/{orgId}/mine")
    Observable<CalroriaResponse<List<DailyTask>>> loadPersonDailyTasks(@Path("orgId") String orgId);

    // 以提交的列表替换我今天的任务
    @PUT("api/task/v1/daily/org/{orgId}/mine")
    Observable<CalroriaResponse<List<DailyTask>>> createPersonDailyTasks(@Path("orgId") String orgId, @Body List<DailyTask> tasks);

    // 把未完成的任务推迟到今天
    @PUT("api/task/v1/daily/{taskId}/delay")
    Observable<CalroriaResponse<DailyTask>> delayTask(@Path("taskId") String taskId);

    /**
     * POSTs to the org's top path for one user and answers with a plain string.
     */
    @POST("api/task/v1/daily/org/{orgId}/top/{userId}")
    Observable<CalroriaResponse<String>> toTopUser(@Path("orgId") String orgId, @Path("userId") String userId);

    /**
     * Sends DELETE to the same path as toTopUser, to undo it for that user.
     */
    @DELETE("api/task/v1/daily/org/{orgId}/top/{userId}")
    Observable<CalroriaResponse<String>> cancelTopUser(@Path("orgId") String orgId, @Path("userId") String userId);

    // 某天成员的提交情况
    @GET("api/task/v1/daily/org/{orgId}/submission")
    Observable<CalroriaResponse<List<DailySubmission>>> loadDailySubmission(@Path("orgId") String orgId, @Query("date") String date);

    // 评论某人的一天，返回评论后的日事日毕
    @POST("api/task/v1/daily/{dailyId}/comment")
    Observable<CalroriaResponse<DailyTaskWrapper>> commentDailyTask(@Path("dailyId") String dailyId, @Body DailyComment comment);
}
