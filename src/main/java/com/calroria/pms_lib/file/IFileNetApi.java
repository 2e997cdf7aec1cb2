package com.calroria.pms_lib.file;

import com.calroria.pms_lib.core.network.CalroriaResponse;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit interface of the file service: uploads (multipart, one part "files" per file) and the
 * URL of a stored file.
 */
public interface IFileNetApi {

    @POST("api/file/v1/upload/images")
    Observable<CalroriaResponse<List<String>>> uploadImages(@Body MultipartBody body);

    @POST("api/file/v1/upload/files")
    Observable<CalroriaResponse<List<CalroriaFile>>> uploadFiles(@Body MultipartBody body);

    /**
     * fileId fills the {fileId} path segment.
     */
    @GET("api/file/v1/file/{fileId}/url")
    Observable<CalroriaResponse<String>> getFileUrl(@Path("fileId") String fileId);
}
