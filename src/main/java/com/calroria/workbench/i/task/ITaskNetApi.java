/*
 * Declares the task service's HTTP endpoints as a Retrofit interface. Each method maps to one
 * request and returns an RxJava Observable that wraps the server's CalroriaResponse envelope, and
 * the request runs only when a caller subscribes. Paths are relative to the base URL set where the
 * interface is built. Path segments such as orgId, taskId and commentId are filled from @Path
 * arguments, while paging and filter values go as query parameters. Write calls take a raw okhttp
 * RequestBody, so callers must build and encode the body themselves. Follow, unfollow and both
 * deletes type their payload as Object, since only the envelope matters to them.
 */
package com.calroria.workbench.i.task;

import com.calroria.pms_lib.core.network.CalroriaResponse;
import com.calroria.workbench.core.note.NoteComment;
import com.calroria.workbench.core.task.Task;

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

/**
 * The list endpoints share pageNumber and pageSize paging. loadTaskList also takes four int flags
 * that go out under the query keys created, received, ongoing and finished, so the Java parameter
 * names differ from the names on the wire. createComment answers with a list of NoteComment, not a
 * single comment. updateTaskState sends a PUT to the endinfo path with a body the caller builds.
 * Delete and follow calls identify the task or comment only through the path, with no request
 * body.
 */
public interface ITaskNetApi {
    /**
     * 创建新任务   body
     *
     * @param orgId
     * @param reqBody
     * @return
     */
    @POST("api/task/v1/task/org/{orgId}/")
    Observable<CalroriaResponse<Task>> createNewTask(@Path("orgId") String orgId,
                                                    @Body RequestBody reqBody);

    /**
     * 加载任务列表  get
     *
     * @param orgId
     * @param pageNumber
     * @param pageSize
     * @param includeCreateTask
     * @param includeReceiveTask
     * @param includeActive
     * @param includeCompleted
     * @return
     */
    @GET("api/task/v1/task/{orgId}/mine/filter/list")
    Observable<CalroriaResponse<List<Task>>> loadTaskList(@Path("orgId") String orgId,
                                                         @Query("pageNumber") int pageNumber,
                                                         @Query("pageSize") int pageSize,
                                                         @Query("created") int includeCreateTask,
                                                         @Query("received") int includeReceiveTask,
                                                         @Query("ongoing") int includeActive,
                                                         @Query("finished") int includeCompleted);


    /**
     * 已结案任务列表
     *
     * @param orgId
     * @param pageNumber
     * @param pageSize
     * @return
     */
    @GET("api/task/v1/task/{orgId}/end/list")
    Observable<CalroriaResponse<List<Task>>> loadTaskDownList(@Path("orgId") String orgId,
                                                             @Query("pageNumber") int pageNumber,
                                                             @Query("pageSize") int pageSize);

    /**
     * Paged search over an organization's tasks. The taskName argument is sent under the keyWord
     * query key, and Retrofit URL-encodes it as a query value. A null taskName makes Retrofit
     * leave the keyWord parameter out of the request.
     */
    @GET("api/task/v1/task/{orgId}/search/list")
    Observable<CalroriaResponse<List<Task>>> loadSearchTaskList(@Path("orgId") String orgId,
                                                               @Query("pageNumber") int pageNumber,
                                                               @Query("pageSize") int pageSize,
                                                               @Query("keyWord") String taskName);


    /**
     * 进行中任务列表
     *
     * @param orgId
     * @param pageNumber
     * @param pageSize
     * @return
     */
    @GET("api/task/v1/task/{orgId}/doing/list")
    Observable<CalroriaResponse<List<Task>>> loadTaskGoingList(@Path("orgId") String orgId,
                                                              @Query("pageNumber") int pageNumber,
                                                              @Query("pageSize") int pageSize);

    /**
     * 关注的任务列表
     *
     * @param orgId
     * @param pageNumber
     * @param pageSize
     * @return
     */
    @GET("api/task/v1/task/{orgId}/mine/follow/list")
    Observable<CalroriaResponse<List<Task>>> loadTaskFollowList(@Path("orgId") String orgId,
                                                               @Query("pageNumber") int pageNumber,
                                                               @Query("pageSize") int pageSize);

    /**
     * task关注 post
     *
     * @param orgId
     * @param taskId
     * @return
     */
    @POST("api/task/v1/task/{orgId}/follow/{taskId}")
    Observable<CalroriaResponse<Object>> followTask(@Path("orgId") String orgId,
                                                   @Path("taskId") String taskId);

    /**
     * task取消关注  delete
     *
     * @param orgId
     * @param taskId
     * @return
     */
    @DELETE("api/task/v1/task/{orgId}/follow/{taskId}")
    Observable<CalroriaResponse<Object>> unfollowTask(@Path("orgId") String orgId,
                                                     @Path("taskId") String taskId);

    /**
     * 删除单个task   delete
     *
     * @param taskId
     * @return
     */
    @DELETE("api/task/v1/task/{taskId}")
    Observable<CalroriaResponse<Object>> deleteTask(@Path("taskId") String taskId);


    /**
     * 评论列表   post
     *
     * @param taskId
     * @param reqBody
     * @return
     */
    @POST("api/task/v1/task/{taskId}/comment")
    Observable<CalroriaResponse<List<NoteComment>>> createComment(@Path("taskId") String taskId,
                                                                 @Body RequestBody reqBody);

    /**
     * 删除评论    delete
     *
     * @param commentId
     * @return
     */
    @DELETE("api/task/v1/task/comment/{commentId}")
    Observable<CalroriaResponse<Object>> deleteComment(@Path("commentId") String commentId);


    /**
     * task信息改    put
     *
     * @param taskId
     * @param updateProperty
     * @return
     */
    @PUT("api/task/v1/task/{taskId}/endinfo")
    Observable<CalroriaResponse<Task>> updateTaskState(@Path("taskId") String taskId,
                                                      @Body RequestBody updateProperty);


}
