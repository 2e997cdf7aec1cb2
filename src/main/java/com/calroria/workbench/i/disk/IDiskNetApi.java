/*
 * Retrofit declarations for an organisation's file disk: permission checks, listings, breadcrumbs,
 * file URLs and changes to folders and files. Each method returns an RxJava Observable that emits
 * one CalroriaResponse, and no request is sent until it is subscribed. Every path starts with a
 * slash, so Retrofit resolves it against the host root rather than the base URL's path.
 */
package com.calroria.workbench.i.disk;

import com.calroria.pms_lib.core.network.CalroriaResponse;
import com.calroria.workbench.disk.mvp.model.bean.DiskBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IDiskNetApi {

    @GET("/api/file/disk/org/{orgId}/admin/permission")
    Observable<CalroriaResponse<Boolean>> diskPermission(@Path("orgId") String orgId);

    /**
     * A null pid is dropped from the query string by Retrofit, so the request then carries only
     * the orgId.
     */
    @GET("/api/file/disk/org/{orgId}/list")
    Observable<CalroriaResponse<List<DiskBean>>> diskList(@Path("orgId") String orgId,@Query("pid") String pid);

    /**
     * Same pid query as the plain list, with currentId also placed in the path.
     */
    @GET("/api/file/disk/org/{orgId}/current/{currentId}/dir/list")
    Observable<CalroriaResponse<List<DiskBean>>> diskMoveList(@Path("orgId") String orgId, @Path("currentId") String currentId, @Query("pid") String pid);

    @GET("/api/file/disk/dir/{dirId}/path/breadcrumbs")
    Observable<CalroriaResponse<List<DiskBean>>> diskBreadcrumbs(@Path("dirId") String dirId);

    @GET("/api/file/disk/{fileId}/url")
    Observable<CalroriaResponse<String>> diskFileUrl(@Path("fileId") String fileId);

    @POST("/api/file/disk/org/{orgId}/dir")
    Observable<CalroriaResponse<Object>> diskDir(@Path("orgId") String orgId, @Body RequestBody body);

    @POST("/api/file/disk/dir/{id}/file")
    Observable<CalroriaResponse<Object>> diskFileUp(@Path("id") String id, @Body RequestBody body);

    @PUT("/api/file/disk/item/{id}/rename")
    Observable<CalroriaResponse<Object>> diskFileReName(@Path("id") String id, @Body RequestBody body);

    @HTTP(method = "DELETE", path = "/api/file/disk/org/{orgId}", hasBody = true)
    Observable<CalroriaResponse<Object>> diskFileDel(@Path("orgId") String orgId,@Body Map<String, Object> body);

    @PUT("/api/file/disk/org/{orgId}/dirs/options")
    Observable<CalroriaResponse<Object>> diskManager(@Path("orgId") String orgId, @Body Map<String, Object> body);

    /**
     * The target directory travels in the path, while the items to move travel in the map body.
     */
    @PUT("/api/file/disk/org/{orgId}/target/dir/{dirId}")
    Observable<CalroriaResponse<Object>> diskFileMove(@Path("orgId") String orgId, @Path("dirId") String dirId, @Body Map<String, Object> body);
}
