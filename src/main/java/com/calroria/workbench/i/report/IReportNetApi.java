package com.calroria.workbench.i.report;

import com.calroria.pms_lib.core.network.CalroriaResponse;
import com.calroria.workbench.core.report.ReportList;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

/**
 * Retrofit endpoints for reports, comments, collections and downloads. Paths with a leading slash
 * resolve from the host root, so any path in the base URL is dropped for them; the others are
 * appended to it.
 */
public interface IReportNetApi {

    /**
     * 上传 汇报 数据
     *
     * @param orgId 机构id
     * @param body  汇报数据
     * @return 上传结果
     */
    @POST("api/report/v1/org/{orgId}/")
    Observable<CalroriaResponse<Object>> uploadReport(@Path("orgId") String orgId,
                                                     @Body RequestBody body);

    /**
     * 我 申请的 汇报列表
     *
     * @param orgId      机构id
     * @param pageNumber pageNumber
     * @param pageSize   pageSize
     * @return 我 申请的 汇报列表
     */
    @GET("/api/report/v1/org/{orgId}/apply")
    Observable<CalroriaResponse<List<ReportList>>> applyReport(@Path("orgId") String orgId,
                                                              @Query("pageNumber") int pageNumber,
                                                              @Query("pageSize") int pageSize);

    /**
     * 我 审批的 汇报列表
     *
     * @param orgId      机构id
     * @param pageNumber pageNumber
     * @param pageSize   pageSize
     * @return 我 审批的 汇报列表
     */
    @GET("/api/report/v1/org/{orgId}/approve")
    Observable<CalroriaResponse<List<ReportList>>> approveReport(@Path("orgId") String orgId,
                                                                @Query("pageNumber") int pageNumber,
                                                                @Query("pageSize") int pageSize);

    /**
     * 我 收藏的 汇报列表
     *
     * @param orgId      机构id
     * @param pageNumber pageNumber
     * @param pageSize   pageSize
     * @return 我 收藏的 汇报列表
     */
    @GET("/api/report/v1/org/{orgId}/collection")
    Observable<CalroriaResponse<List<ReportList>>> collectionReport(@Path("orgId") String orgId,
                                                                   @Query("pageNumber") int pageNumber,
                                                                   @Query("pageSize") int pageSize);

    /**
     * /api/report/v1/org/{orgId}/search 关键词搜索
     *
     * @param orgId      机构id
     * @param pageNumber pageNumber
     * @param pageSize   pageSize
     * @param keyWord    关键词
     * @return 关键词相关的汇报列表
     */
    @GET("/api/report/v1/org/{orgId}/search")
    Observable<CalroriaResponse<List<ReportList>>> loadReportSearchList(@Path("orgId") String orgId,
                                                                       @Query("pageNumber") int pageNumber,
                                                                       @Query("pageSize") int pageSize,
                                                                       @Query("keyWord") String keyWord);

    /**
     * 评论汇报
     *
     * @param body 评论数据
     * @return 评论结果
     */
    @POST("api/report/v1/comment")
    Observable<CalroriaResponse<ReportList.CommentsBean>> commentReport(@Body RequestBody body);

    /**
     * 删除汇报
     *
     * @param id 汇报id
     * @return 删除结果
     */
    @DELETE("api/report/v1/{id}")
    Observable<CalroriaResponse<Object>> delReport(@Path("id") String id);

    /**
     * 删除 评论
     *
     * @param commentId 评论id
     * @return 删除结果
     */
    @DELETE("api/report/v1/comment/{commentId}")
    Observable<CalroriaResponse<Object>> delReportComment(@Path("commentId") String commentId);

    /**
     * 通过编号下载 对应的文件
     *
     * @param id 编号
     * @return 对应的文件
     */
    @Streaming
    @GET("api/report/v1/{id}/download")
    Observable<ResponseBody> downloadReportFile(@Path("id") String id);

    /**
     * 收藏汇报
     *
     * @param orgId    机构id
     * @param reportId 汇报id
     * @return 收藏结果
     */
    @POST("api/report/v1/org/{orgId}/collection/report/{reportId}")
    Observable<CalroriaResponse<Object>> reportCollection(@Path("orgId") String orgId,
                                                         @Path("reportId") String reportId);

    /**
     * 取消收藏汇报
     *
     * @param orgId    机构id
     * @param reportId 汇报id
     * @return 取消结果
     */
    @DELETE("api/report/v1/org/{orgId}/collection/report/{reportId}")
    Observable<CalroriaResponse<Object>> delReportCollection(@Path("orgId") String orgId,
                                                            @Path("reportId") String reportId);
}
