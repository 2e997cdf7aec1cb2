/*
 * Retrofit declarations for meetings, their agendas and agenda comments. Paths under api/task/v1
 * have no leading slash and resolve against the base URL's path, while those under /api/meeting/v1
 * start at the host root. Each method returns an RxJava Observable of one CalroriaResponse.
 * createMeeting and getMeetingList are each overloaded, and Retrofit treats every overload as a
 * separate request.
 */
package com.calroria.workbench.i.meeting;

import com.calroria.pms_lib.core.network.CalroriaResponse;
import com.calroria.workbench.core.meeting.Meeting;
import com.calroria.workbench.meeting.mvp.model.bean.MeetingBean;
import com.calroria.workbench.meeting.mvp.model.bean.MeetingDetailsBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IMeetingNetApi {

    /**
     * Sends the prebuilt RequestBody unchanged and returns the created Meeting, unlike the Map
     * overload, which posts to a different path.
     */
    @POST("api/task/v1/meeting/{orgId}")
    Observable<CalroriaResponse<Meeting>> createMeeting(@Path("orgId") String orgId, @Body RequestBody body);

    /**
     * All four filters are always sent, because primitive parameters can never be null and so
     * Retrofit never drops them.
     */
    @GET("api/task/v1/meeting/{orgId}/list")
    Observable<CalroriaResponse<List<Meeting>>> getMeetingList(@Path("orgId") String orgId,@Query("fromTime") long fromTime,@Query("toTime") long toTime,
                                                              @Query("meetingType") int meetingType,@Query("state") int state);

    /**
     * Same path as the filtered variant, but no query parameters are added.
     */
    @GET("api/task/v1/meeting/{orgId}/list")
    Observable<CalroriaResponse<List<Meeting>>> getMeetingList(@Path("orgId") String orgId);


    @GET("/api/meeting/v1/meeting/{meetingId}/detail")
    Observable<CalroriaResponse<MeetingDetailsBean>> meetingDetails(@Path("meetingId") String meetingId);


    @GET("/api/meeting/v1/meeting/{meetingId}/detail/all-agenda")
    Observable<CalroriaResponse<MeetingDetailsBean>> meetingAllAgendaDetails(@Path("meetingId") String meetingId);

    /**
     * The map goes through the configured converter, and the reply payload is an untyped Object.
     */
    @POST("/api/meeting/v1/meeting/org/{orgId}")
    Observable<CalroriaResponse<Object>> createMeeting(@Path("orgId") String orgId, @Body Map<String, Object> body);

    /**
     * The state is a path segment, so Retrofit URL-encodes the string into the path.
     */
    @PUT("/api/meeting/v1/meeting/{meetingId}/state/{state}")
    Observable<CalroriaResponse<Object>> updateMeetingState(@Path("meetingId") String meetingId,@Path("state") String state);

    @PUT("/api/meeting/v1/meeting/{meetingId}/info")
    Observable<CalroriaResponse<Object>> updateMeetingInfo(@Path("meetingId") String meetingId,@Body Map<String, Object> body);

    @GET("/api/meeting/v1/meeting/{meetingId}/agenda/list")
    Observable<CalroriaResponse<List<MeetingDetailsBean.AgendasBean>>> meetingAgendaList(@Path("meetingId") String meetingId);

    /**
     * Meeting, agenda and state are all path segments, so this request has no body.
     */
    @PUT("/api/meeting/v1/meeting/{meetingId}/agenda/{agendaId}/state/{state}")
    Observable<CalroriaResponse<Object>> updateMeetingAgendaState(@Path("meetingId") String meetingId,@Path("agendaId") String agendaId,@Path("state") String state);

    @PUT("/api/meeting/v1/meeting/{meetingId}/agenda/{agendaId}")
    Observable<CalroriaResponse<Object>> updateMeetingAgendaInfo(@Path("meetingId") String meetingId,@Path("agendaId") String agendaId,@Body Map<String, Object> body);

    @POST("/api/meeting/v1/meeting/{meetingId}/agenda")
    Observable<CalroriaResponse<Object>> createMeetingAgenda(@Path("meetingId") String meetingId,@Body Map<String, Object> body);

    /**
     * Both agenda lookups take only the agenda id and return one AgendasBean.
     */
    @GET("/api/meeting/v1/meeting/agenda/{agendaId}/master")
    Observable<CalroriaResponse<MeetingDetailsBean.AgendasBean>> meetingAgendaInfo(@Path("agendaId") String agendaId);

    @GET("/api/meeting/v1/meeting/agenda/{agendaId}/his")
    Observable<CalroriaResponse<MeetingDetailsBean.AgendasBean>> meetingAgendaHis(@Path("agendaId") String agendaId);

    /**
     * Returns the new comment as a CommentsBean, the type
     * IMeetingDetailsListener.onMeetingCommentSuccess accepts.
     */
    @POST("/api/meeting/v1/meeting/{meetingId}/agenda/{agendaId}/comment")
    Observable<CalroriaResponse<MeetingDetailsBean.AgendasBean.CommentsBean>> addMeetingComment(@Path("meetingId") String meetingId, @Path("agendaId") String agendaId,@Body Map<String, Object> body);

    @DELETE("/api/meeting/v1/meeting/comment/{commentId}")
    Observable<CalroriaResponse<Object>> delMeetingComment(@Path("commentId") String commentId);


    /**
     * The Java parameters page and total go out as pageNumber and pageSize, and a null keyWord is
     * left out of the query.
     */
    @GET("/api/meeting/v1/meeting/org/{orgId}")
    Observable<CalroriaResponse<List<MeetingBean>>> meetingList(@Path("orgId") String orgId, @Query("pageNumber") int page, @Query("pageSize") int total, @Query("isEnded") int isEnded,
                                                               @Query("keyWord") String keyWord);


    /**
     * Takes no parameters and returns plain strings, the type
     * IMeetingCreateListListener.onMeetingLabel receives.
     */
    @GET("/api/meeting/v1/meeting/tags/list")
    Observable<CalroriaResponse<List<String>>> meetingLabel();
}
