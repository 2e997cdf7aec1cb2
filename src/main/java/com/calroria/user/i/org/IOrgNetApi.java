package com.calroria.user.i.org;

import com.calroria.pms_lib.core.network.CalroriaResponse;
import com.calroria.user.core.login.User;
import com.calroria.user.core.org.OrgWrapper;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit interface for the organisation's groups and their users.
 */
public interface IOrgNetApi {

    /**
     * userList is filled only when withUser is true.
     */
    @GET("api/account/v1/org/{orgId}/group-user")
    Observable<CalroriaResponse<OrgWrapper>> getOrgGroupUserWrapper(@Path("orgId") String orgId, @Query("withUser") boolean withUser);

    /**
     * Users of one group only; for every group with its users at once, use getOrgGroupUserWrapper
     * with withUser true.
     */
    @GET("api/account/v1/group/{groupId}/users")
    Observable<CalroriaResponse<List<User>>> getOrgGroupUsers(@Path("groupId") String groupId);
}
