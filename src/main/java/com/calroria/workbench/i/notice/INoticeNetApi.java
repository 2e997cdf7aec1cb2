package com.calroria.workbench.i.notice;

import com.calroria.pms_lib.core.network.CalroriaResponse;
import com.calroria.workbench.core.notice.Notice;
import com.calroria.workbench.core.notice.NoticeLabel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit endpoints for notices, notice permissions and labels; paths are relative to the
 * client's base URL.
 */
public interface INoticeNetApi {

    /**
     * 上传 机构通告 数据
     *
     * @param orgId 机构id
     * @param body  通告数据
     * @return 上传结果
     */
    @POST("api/notice/v1/notice/org/{orgId}")
    Observable<CalroriaResponse<Notice>> uploadNotice(@Path("orgId") String orgId,
                                                     @Body RequestBody body);

    /**
     * 获取 通告消息列表
     *
     * @param orgId      机构id
     * @param pageNumber 页码
     * @param pageSize   每页数量
     * @return 通告数据列表
     */
    @GET("api/notice/v1/notice/org/{orgId}")
    Observable<CalroriaResponse<List<Notice>>> getNoticeList(@Path("orgId") String orgId,
                                                            @Query("pageNumber") int pageNumber,
                                                            @Query("pageSize") int pageSize);


    /**
     * 删除通告信息
     *
     * @param orgId    机构id
     * @param noticeId 通告id
     * @return 删除结果
     */
    @DELETE("api/notice/v1/notice/org/{orgId}/notice/{noticeId}")
    Observable<CalroriaResponse<Object>> deleteNotice(@Path("orgId") String orgId,
                                                     @Path("noticeId") String noticeId);

    /**
     * 获取具有通告权限的用户
     *
     * @param orgId 机构id
     * @return 具有通告权限的用户id集合
     */
    @GET("api/notice/v1/permission/org/{orgId}")
    Observable<CalroriaResponse<List<String>>> getPermissionorList(@Path("orgId") String orgId);

    /**
     * 给对应用户授予通告权限
     *
     * @param orgId  机构id
     * @param userId 用户id
     * @return 授权结果
     */
    @POST("api/notice/v1/permission/org/{orgId}/user/{userId}")
    Observable<CalroriaResponse<Object>> empower(@Path("orgId") String orgId, @Path("userId") String userId);

    /**
     * 废除对应用户的通告权限
     *
     * @param orgId  机构id
     * @param userId 用户id
     * @return 废除结果
     */
    @DELETE("api/notice/v1/permission/org/{orgId}/user/{userId}")
    Observable<CalroriaResponse<Object>> unEmpower(@Path("orgId") String orgId, @Path("userId") String userId);

    /**
     * 获取该机构内 通告的 标签列表
     *
     * @param orgId 机构id
     * @return 该机构内 通告的 标签列表
     */
    @GET("api/notice/v1/label/org/{orgId}")
    Observable<CalroriaResponse<List<NoticeLabel>>> getLabelList(@Path("orgId") String orgId);

    /**
     * 验证该登陆用户是否具有编辑公告的权限
     *
     * @param orgId 机构id
     * @return 通用的response 解析到对应的entity
     */
    @GET("api/notice/v1/permission/org/{orgId}/if")
    Observable<CalroriaResponse<Boolean>> verifyCreatePermission(@Path("orgId") String orgId);

    /**
     * 验证该登陆用户是否具有管理公告的权限
     *
     * @param orgId 机构id
     * @return 通用的response 解析到对应的entity
     */
    @GET("api/notice/v1/permission/org/{orgId}/manage")
    Observable<CalroriaResponse<Boolean>> verifyManagePermission(@Path("orgId") String orgId);

}
