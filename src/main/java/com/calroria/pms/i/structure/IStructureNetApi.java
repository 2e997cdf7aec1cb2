/*
 * Retrofit declarations for structure data and aggregated statistics: single structure details,
 * the grouped structure list, per-model progress for a month, accumulated per-figure progress, and
 * Stat aggregates for quantity-price, labour, material, output and composite quantity. All of them
 * return an RxJava Observable of CalroriaResponse. Several endpoints share the Stat result type,
 * so a caller must keep track of which request produced a given Stat.
 */
package com.calroria.pms.i.structure;

import com.calroria.pms.core.stat.Stat;
import com.calroria.pms.core.structure.Structure;
import com.calroria.pms.core.structure.StructureFigureProgress;
import com.calroria.pms.core.structure.StructureGroup;
import com.calroria.pms.core.structure.StructureProgress;
import com.calroria.pms_lib.core.network.CalroriaResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IStructureNetApi {

    @GET("api/model/v1/structure/org/{orgId}/{structureId}")
    Observable<CalroriaResponse<Structure>> getStructureInfo(@Path("orgId") String orgId,
                                                            @Path("structureId") String structureId);

    @GET("api/model/v1/structure/org/{orgId}/group/list")
    Observable<CalroriaResponse<List<StructureGroup>>> getStructureList(@Path("orgId") String orgId);

    /**
     * month is sent as a plain decimal long in the query string, and no date conversion happens
     * here.
     */
    @GET("api/record/v1/agg/org/{orgId}/structure/{structureId}/model/aggs")
    Observable<CalroriaResponse<List<StructureProgress>>> getStructureProgress(@Path("orgId") String orgId,
                                                                              @Path("structureId") String structureId,
                                                                              @Query("month") long month);

    /**
     * Retrofit omits any query parameter whose value is null, so a null structureId, dim or teamId
     * leaves that filter out of the URL. aggTime is a primitive and is therefore always sent.
     */
    @GET("api/record/v1/agg/org/{orgId}/quantity-price/aggs")
    Observable<CalroriaResponse<Stat>> getStructureStat(@Path("orgId") String orgId,
                                                       @Query("structureId") String structureId,
                                                       @Query("dim") String dim,
                                                       @Query("time") long aggTime,
                                                       @Query("teamId") String teamId);

    /**
     * The labour, material and output aggregates take only the organisation and the aggregation
     * time, with no structure filter.
     */
    @GET("api/record/v1/agg/org/{orgId}/labor/aggs")
    Observable<CalroriaResponse<Stat>> getLaborStat(@Path("orgId") String orgId, @Query("time") long aggTime);

    @GET("api/record/v1/agg/org/{orgId}/material/aggs")
    Observable<CalroriaResponse<Stat>> getMaterialStat(@Path("orgId") String orgId, @Query("time") long aggTime);

    @GET("api/record/v1/agg/org/{orgId}/output/aggs")
    Observable<CalroriaResponse<Stat>> getOutputStat(@Path("orgId") String orgId, @Query("time") long aggTime);

    @GET("api/record/v1/agg/org/{orgId}/structure/{structureId}/model/accumulate/aggs")
    Observable<CalroriaResponse<List<StructureFigureProgress>>> getStructureFigureProgress(@Path("orgId") String orgId,
                                                                                          @Path("structureId") String structureId);

    /**
     * Unlike getStructureStat, this composite quantity query has no dim or teamId filter.
     */
    @GET("api/record/v1/agg/org/{orgId}/composite/quantity/aggs")
    Observable<CalroriaResponse<Stat>> getStructureQuantityStat(@Path("orgId") String orgId,
                                                               @Query("structureId") String structureId,
                                                               @Query("time") long aggTime);
}
