package com.calroria.user.i.user;

import com.calroria.pms_lib.core.network.CalroriaResponse;
import com.calroria.user.core.login.User;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Retrofit interface for user details and password changes.
 */
public interface IUserNetApi {

    /**
     * Both ids are path segments, and Retrofit rejects a null value for either. The userId here is
     * the same one updatePassword puts in its path.
     */
    @GET("api/account/v1/org/{orgId}/user/{userId}")
    Observable<CalroriaResponse<User>> getUserDetails(@Path("orgId") String orgId, @Path("userId") String userId);

    /**
     * Body {"oldPassword", "newPassword"}.
     */
    @PUT("api/account/v1/user/{userId}/password")
    Observable<CalroriaResponse<User>> updatePassword(@Path("userId") String userId, @Body Map<String, Object> body);

    /**
     * Body {"code", "password"}; the code is the last one sent to the session user's phone.
     */
    @PUT("api/account/v1/user/password/sms")
    Observable<CalroriaResponse<User>> updatePasswordByPhone(@Body Map<String, Object> body);
}
