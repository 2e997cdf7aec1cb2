/*
 * Retrofit service that declares the task API's schedule endpoints for comments, ignored users,
 * creating, updating and deleting schedules, and list queries. Each method returns an RxJava
 * Observable of CalroriaResponse wrapping the payload, so no request is sent until something
 * subscribes. The paths are relative and resolve against the base URL of the Retrofit instance
 * that creates this interface.
 */
package com.calroria.workbench.i.schedule;

import com.calroria.pms_lib.core.network.CalroriaResponse;
import com.calroria.workbench.core.schedule.Schedule;
import com.calroria.workbench.core.schedule.ScheduleWrapper;
import com.calroria.workbench.core.schedule.TaskComment;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IScheduleNetApi {
    /**
     * Deletes one comment by id; the response payload is an untyped Object.
     */
    @DELETE("api/task/v1/schedule/task/comment/{commentId}")
    Observable<CalroriaResponse<Object>> deleteScheduleComment(@Path("commentId") String commentId);

    /**
     * Posts a new comment for taskId with a RequestBody built by the caller; the reply is a list
     * of TaskComment rather than a single comment.
     */
    @POST("api/task/v1/schedule/{taskId}/comment")
    Observable<CalroriaResponse<List<TaskComment>>> uploadNewComment(@Path
                                                                            ("taskId") String taskId,
                                                                    @Body RequestBody body);

    /**
     * Adds userId to the organization's ignore list; the reply type is a list of strings, the same
     * type the ignore-list fetch returns.
     */
    @POST("api/task/v1/schedule/org/{orgId}/ignore/{userId}")
    Observable<CalroriaResponse<List<String>>> uploadScheduleIgnoreUser(@Path
                                                                               ("orgId") String orgId,
                                                                       @Path("userId") String userId);

    @GET("api/task/v1/schedule/org/{orgId}/ignore/list")
    Observable<CalroriaResponse<List<String>>> getScheduleIgnoreUsers(@Path("orgId") String orgId);

    /**
     * Removes userId from the ignore list, with the same list-of-strings reply type as adding.
     */
    @DELETE("api/task/v1/schedule/org/{orgId}/ignore/{userId}")
    Observable<CalroriaResponse<List<String>>> deleteScheduleIgnoreUser(@Path("orgId") String orgId, @Path
            ("userId") String userId);

    /**
     * The trailing slash is part of the URL that Retrofit builds.
     */
    @POST("api/task/v1/schedule/org/{orgId}/")
    Observable<CalroriaResponse<Schedule>> uploadNewSchedule(@Path("orgId") String orgId, @Body RequestBody body);

    @DELETE("api/task/v1/schedule/{taskId}")
    Observable<CalroriaResponse<Object>> deleteSchedule(@Path("taskId") String taskId);

    /**
     * Sends the body as a PUT to taskId and parses the reply as a Schedule.
     */
    @PUT("api/task/v1/schedule/{taskId}")
    Observable<CalroriaResponse<Schedule>> updateSchedule(@Path("taskId") String taskId, @Body RequestBody body);

    /**
     * The long date is placed in the path as its decimal digits, and the reply holds
     * ScheduleWrapper items, not Schedule.
     */
    @GET("api/task/v1/schedule/org/{orgId}/{date}")
    Observable<CalroriaResponse<List<ScheduleWrapper>>> getScheduleList(@Path("orgId") String orgId, @Path("date")
            long date);

    @GET("api/task/v1/schedule/{taskId}")
    Observable<CalroriaResponse<Schedule>> getScheduleInfo(@Path("taskId") String taskId);

    /**
     * Paged fetch under the mine path, where the page values go out as query parameters, for
     * example ?pageNumber=1&pageSize=20.
     */
    @GET("api/task/v1/schedule/org/{orgId}/mine/page/all")
    Observable<CalroriaResponse<List<Schedule>>> getPersonalScheduleList(@Path("orgId") String orgId, @Query(
            "pageNumber") int pageNumber, @Query("pageSize") int pageSize);
}
