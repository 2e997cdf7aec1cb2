/*
 * Retrofit declarations of the model endpoints: reads of recent models, a structure's model tree,
 * a single model, its procedures, quantities and materials, plus a PUT that sets a model's state
 * and a POST that uploads procedure data. Every method returns an RxJava Observable wrapping the
 * decoded payload in CalroriaResponse, so the request runs when a caller subscribes and the caller
 * unwraps the result. Path arguments are substituted into the URL template, and query arguments
 * are appended to it.
 */
package com.calroria.pms.i.model;

import com.calroria.pms.core.model.Model;
import com.calroria.pms.core.model.ModelTree;
import com.calroria.pms.core.model.Procedure;
import com.calroria.pms.core.model.Quantity;
import com.calroria.pms_lib.core.network.CalroriaResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IModelNetApi {

    /**
     * myOnly is sent as the query value true or false alongside the two path ids, so the same
     * endpoint serves both the narrowed and the full listing.
     */
    @GET("api/record/v1/record/org/{orgId}/structure/{structureId}/recent-model")
    Observable<CalroriaResponse<List<Model>>> getRecentModels(@Path("orgId") String orgId,
                                                             @Path("structureId") String structureId,
                                                             @Query("myOnly") boolean myOnly);

    @GET("api/model/v1/model/{structureId}/tree")
    Observable<CalroriaResponse<List<ModelTree>>> getModelTree(@Path("structureId") String structureId);

    @GET("api/model/v1/model/{modelId}")
    Observable<CalroriaResponse<ModelTree>> getModelInfo(@Path("modelId") String modelId);

    /**
     * state is written straight into the path, so state 2 for model abc requests
     * .../model/abc/state/2; the reply carries a ModelTree.
     */
    @PUT("api/model/v1/model/{modelId}/state/{state}")
    Observable<CalroriaResponse<ModelTree>> updateModelState(@Path("modelId") String modelId, @Path("state") int state);

    /**
     * The caller builds the RequestBody, including its media type, and Retrofit sends it unchanged
     * as the POST body.
     */
    @POST("api/model/v1/model/org/{orgId}/model/{modelId}")
    Observable<CalroriaResponse<ModelTree>> uploadModelProcedure(@Path("orgId") String orgId,
                                                                @Path("modelId") String modelId,
                                                                @Body RequestBody modelProcedureBody);

    @GET("api/model/v1/model/{modelId}/procedure")
    Observable<CalroriaResponse<List<Procedure>>> getModelProcedures(@Path("modelId") String modelId);

    @GET("api/model/v1/model-quantity/model/{modelId}")
    Observable<CalroriaResponse<List<Quantity>>> getModelQuantities(@Path("modelId") String modelId);

    @GET("api/model/v1/model-quantity/model/{modelId}/model-quantity-material")
    Observable<CalroriaResponse<List<Quantity>>> getModelMaterials(@Path("modelId") String modelId);
}
