package com.calroria.user.i.login;

import com.calroria.pms_lib.core.network.CalroriaResponse;
import com.calroria.user.core.login.User;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit interface for the session: login, logout and the SMS code.
 */
public interface ILoginNetApi {

    /**
     * Body {"username", "password"}; the answer sets the session cookie.
     */
    @POST("api/account/v1/login")
    Observable<CalroriaResponse<User>> login(@Body Map<String, Object> body);

    @POST("api/account/v1/logout")
    Observable<CalroriaResponse<Object>> logout();

    /**
     * The phone goes as a query parameter, not a body; updatePasswordByPhone later sends the code
     * received.
     */
    @POST("api/account/v1/sms/code")
    Observable<CalroriaResponse<Object>> sendSSCode(@Query("phone") String phone);
}
