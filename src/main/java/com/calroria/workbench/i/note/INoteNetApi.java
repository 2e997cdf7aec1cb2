/*
 * Retrofit declarations for notes in an organisation: paged listing, publishing, deleting, liking
 * and commenting. Each method returns an RxJava Observable of one CalroriaResponse. Paths have no
 * leading slash, so Retrofit resolves them against the base URL's path, and the trailing slashes
 * on several paths are sent as written.
 */
package com.calroria.workbench.i.note;

import com.calroria.pms_lib.core.network.CalroriaResponse;
import com.calroria.workbench.core.note.Note;
import com.calroria.workbench.core.note.NoteComment;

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

public interface INoteNetApi {

    //圈子列表
    @GET("api/note/v1/notes/{orgId}/page/list")
    Observable<CalroriaResponse<List<Note>>> getNoteList(@Path("orgId") String orgId, @Query("pageNumber") int page, @Query("pageSize") int total);

    /**
     * Uses the same paging as the organisation-wide list, narrowed to one user id in the path;
     * page and total go out as pageNumber and pageSize.
     */
    @GET("api/note/v1/notes/{orgId}/user/{userId}/page/list")
    Observable<CalroriaResponse<List<Note>>> getUserNoteList(@Path("orgId") String orgId, @Path("userId") String userId, @Query("pageNumber") int page, @Query("pageSize") int total);

    //发布圈子
    @POST("api/note/v1/notes/{orgId}/")
    Observable<CalroriaResponse<Note>> uploadNewNote(@Path("orgId") String orgId, @Body RequestBody body);

    //删除圈子
    @DELETE("api/note/v1/notes/{noteId}/")
    Observable<CalroriaResponse<Note>> deleteNote(@Path("noteId") String noteId);



    //点赞圈子
    @POST("api/note/v1/notes/like/{noteId}/")
    Observable<CalroriaResponse<List<String>>> likeNote(@Path("noteId") String noteId);

    //取消点赞圈子
    @PUT("api/note/v1/notes/like/{noteId}/")
    Observable<CalroriaResponse<List<String>>> cancelLikeNote(@Path("noteId") String noteId);

    //评论
    @POST("api/note/v1/notes/comment/{noteId}")
    Observable<CalroriaResponse<List<NoteComment>>> createComment(@Path("noteId") String noteId, @Body RequestBody body);

    /**
     * Unlike createComment, which returns a NoteComment list, deletion returns an untyped payload.
     */
    @DELETE("api/note/v1/notes/comment/{commentId}/")
    Observable<CalroriaResponse<Object>> deleteComment(@Path("commentId") String commentId);
}
