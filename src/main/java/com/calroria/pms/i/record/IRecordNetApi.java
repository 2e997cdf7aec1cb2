/*
 * Retrofit declarations of the record endpoints: the template list and single templates, a model's
 * record list, record creation, a model's accumulated progress, and paged record lists for an
 * organisation or a single structure. Each call yields an RxJava Observable of CalroriaResponse
 * around the decoded payload, and the request runs on subscription.
 */
package com.calroria.pms.i.record;

import com.calroria.pms.core.record.Record;
import com.calroria.pms.core.record.RecordProgress;
import com.calroria.pms.core.record.RecordTemplate;
import com.calroria.pms.core.record.RecordWrapper;
import com.calroria.pms_lib.core.network.CalroriaResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IRecordNetApi {

    @GET("api/record/v1/template/org/{orgId}/template/list")
    Observable<CalroriaResponse<List<RecordTemplate>>> getRecordTemplates(@Path("orgId") String orgId);

    @GET("api/record/v1/record/org/{orgId}/model/{modelId}")
    Observable<CalroriaResponse<List<Record>>> getModelRecordList(@Path("orgId") String orgId,
                                                                 @Path("modelId") String modelId);

    /**
     * The record to create travels as a caller-built RequestBody, and the reply is decoded as the
     * resulting Record.
     */
    @POST("api/record/v1/record/org/{orgId}")
    Observable<CalroriaResponse<Record>> createRecord(@Path("orgId") String orgId,
                                                     @Body RequestBody recordBody);

    @GET("api/record/v1/model/{modelId}/accumulate/value")
    Observable<CalroriaResponse<RecordProgress>> getModelAccumulateProgress(@Path("modelId") String modelId);

    /**
     * Paged listing of the organisation's records, where pageNumber and pageSize go into the query
     * string; for example, 1 and 20 give ?pageNumber=1&pageSize=20.
     */
    @GET("api/record/v1/record/org/{orgId}")
    Observable<CalroriaResponse<RecordWrapper>> getOrgRecordList(@Path("orgId") String orgId,
                                                                @Query("pageNumber") int pageNumber,
                                                                @Query("pageSize") int pageSize);

    /**
     * This uses the same path as getOrgRecordList, and only the extra structureId query narrows
     * it. Retrofit drops a query parameter whose value is null, so a null structureId makes the
     * request identical to the organisation-wide one.
     */
    @GET("api/record/v1/record/org/{orgId}")
    Observable<CalroriaResponse<RecordWrapper>> getStructureRecordList(@Path("orgId") String orgId,
                                                                      @Query("structureId") String structureId,
                                                                      @Query("pageNumber") int pageNumber,
                                                                      @Query("pageSize") int pageSize);

    /**
     * The template is addressed by both the organisation id and the template id in the path.
     */
    @GET("api/record/v1/template/org/{orgId}/template/i/{templateId}")
    Observable<CalroriaResponse<RecordTemplate>> getRecordTemplateInfo(@Path("orgId") String orgId,
                                                                      @Path("templateId") String templateId);

}
