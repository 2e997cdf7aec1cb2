/*
 * Declares the Retrofit endpoints for general approvals and for the concrete approval flow. Each
 * method returns an RxJava Observable of a CalroriaResponse, so no request is sent until a caller
 * subscribes. Path placeholders such as orgId, approvalId, nodeId, orderId and processId are
 * filled from the matching @Path arguments. Write calls carry their payload as an okhttp
 * RequestBody, so the caller must build and encode the body. The concrete calls cover submitting,
 * listing and inspecting approvals, sending, editing and confirming orders, starting and adding
 * pours, and restarting an approval.
 */
package com.calroria.workbench.i.approval;

import com.calroria.pms_lib.core.network.CalroriaResponse;
import com.calroria.workbench.core.approval.Approval;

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
 * Calls whose paths fall under approval/ handle general approvals: filtered paged listing,
 * submission by type, fetching info, state changes and withdrawal. Calls whose paths fall under
 * concrete/ serve the concrete flow, including the node update. Endpoints typed as Object give the
 * caller only the wrapper's status. The pouring, grade and driver lookups return plain string
 * lists. Because pageNumber, pageSize, initiated, approved and cc are primitive ints, they are
 * always sent. Retrofit leaves a null keyword out of the query string.
 */
public interface IApprovalNetApi {

    // 获取审批列表
    @GET("api/approval/v1/approval/{orgId}/mine/approval/filter/list")
    Observable<CalroriaResponse<List<Approval>>> loadApprovalList(@Path("orgId") String orgId, @Query("pageNumber") int pageNumber,
                                                                 @Query("pageSize") int pageSize, @Query("initiated") int initiated, @Query("approved") int approved,
                                                                 @Query("cc") int cc, @Query("keyword") String keyword);

    // 上传审批
    @POST("api/approval/v1/approval/{orgId}/{type}")
    Observable<CalroriaResponse<Approval>> uploadApproval(@Path("orgId") String orgId, @Path("type") String type, @Body RequestBody description);

    // 获取审批信息
    @GET("api/approval/v1/approval/{approvalId}")
    Observable<CalroriaResponse<Approval>> loadApprovalInfo(@Path("approvalId") String approvalId);

    // 审批操作
    @PUT("api/approval/v1/approval/{approvalId}/state")
    Observable<CalroriaResponse<Approval>> approval(@Path("approvalId") String approvalId, @Body RequestBody description);

    // 撤销审批
    @PUT("api/approval/v1/approval/{approvalId}/withdraw")
    Observable<CalroriaResponse<Approval>> revoke(@Path("approvalId") String approvalId);

    //修改混凝土参数
    @PUT("api/approval/v1/concrete/node/{nodeId}")
    Observable<CalroriaResponse<Approval>> updateApproval(@Path("nodeId") String nodeId, @Body RequestBody description);


////////////////////////////////////////混凝土/////////////////////////////////////////////////////


    // 获取混泥土审批详情
    @GET("api/approval/v1/concrete/approval/{approvalId}/info")
    Observable<CalroriaResponse<Approval>> loadConcreteInfo(@Path("approvalId") String approvalId);

    // 确定审批详情
    @PUT("api/approval/v1/concrete/{approvalId}/state")
    Observable<CalroriaResponse<Approval>> concreteApproval(@Path("approvalId") String approvalId, @Body RequestBody description);

    // 上传审批
    @POST("api/approval/v1/concrete/org/{orgId}/concrete/approval")
    Observable<CalroriaResponse<Object>> uploadConcreteApproval(@Path("orgId") String orgId, @Body RequestBody description);

    // 获取混凝土审批列表
    @GET("api/approval/v1/concrete/org/{orgId}/list")
    Observable<CalroriaResponse<List<Approval>>> loadConcreteList(@Path("orgId") String orgId, @Query("pageNumber") int pageNumber,
                                                                 @Query("pageSize") int pageSize, @Query("keyword") String keyword);

    // 混凝土浇灌部位
    @GET("api/approval/v1/concrete/puring/list")
    Observable<CalroriaResponse<List<String>>> loadConcretePourings();

    // 混凝土强度等级
    @GET("api/approval/v1/concrete/grade/list")
    Observable<CalroriaResponse<List<String>>> loadConcreteGrades();

    // 混凝土司机 orgId
    @GET("api/approval/v1/concrete/org/{orgId}/driver/list")
    Observable<CalroriaResponse<List<String>>> loadConcreteDrivers(@Path("orgId") String orgId);

    // 删除司机 姓名
    @DELETE("api/approval/v1/concrete/org/{orgId}/driver/{driver}")
    Observable<CalroriaResponse<Object>> deleteDriver(@Path("orgId") String orgId, @Path("driver") String driver);

    // 发出混凝土单据 形成修改单
    @POST("api/approval/v1/concrete/{approvalId}/send/order")
    Observable<CalroriaResponse<Object>> sendConcreteForm(@Path("approvalId") String approvalId, @Body RequestBody description);


    // 发出混凝土单据 编辑修改单
    @PUT("api/approval/v1/concrete/{approvalId}/send/{orderId}/info")
    Observable<CalroriaResponse<Object>> updateSendConcreteForm(@Path("approvalId") String approvalId,
                                                               @Path("orderId") String orderId,
                                                               @Body RequestBody description);

    // 发出混凝土单据 修改单确定
    @PUT("api/approval/v1/concrete/{approvalId}/send/{orderId}/state")
    Observable<CalroriaResponse<Object>> updateSendConcreteState(@Path("approvalId") String approvalId,
                                                                @Path("orderId") String orderId,
                                                                @Body RequestBody description);

    // 开启浇筑
    @POST("api/approval/v1/concrete/{approvalId}/plan/info")
    Observable<CalroriaResponse<Object>> launchProduction(@Path("approvalId") String approvalId, @Body RequestBody description);

    // 加浇提交 浇筑列表
    @PUT("api/approval/v1/concrete/plan/{processId}/submit")
    Observable<CalroriaResponse<Object>> restartProduction(@Path("processId") String processId, @Body RequestBody description);

    // 重新发起审批 检查
    @PUT("api/approval/v1/concrete/{approvalId}/restart")
    Observable<CalroriaResponse<Object>> restartApproval(@Path("approvalId") String approvalId, @Body RequestBody description);
}
