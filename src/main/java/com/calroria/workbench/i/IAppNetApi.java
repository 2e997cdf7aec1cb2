/*
 * Retrofit declaration of one GET call that returns an organization's personal app list as an
 * RxJava Observable of CalroriaResponse, with orgId placed in the path.
 */
package com.calroria.workbench.i;

import com.calroria.pms_lib.core.network.CalroriaResponse;
import com.calroria.workbench.core.workbench.App;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface IAppNetApi {

    // 获取个人应用列表
    @GET("api/account/v1/org/{orgId}/app/my")
    Observable<CalroriaResponse<List<App>>> loadPersonApp(@Path("orgId") String orgId);
}
