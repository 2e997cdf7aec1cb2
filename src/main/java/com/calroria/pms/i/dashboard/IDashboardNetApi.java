/*
 * Retrofit declaration of a single GET request for an organisation's dashboard figures; the orgId
 * argument fills the {orgId} path segment.
 */
package com.calroria.pms.i.dashboard;

import com.calroria.pms.core.dashboard.Dashboard;
import com.calroria.pms_lib.core.network.CalroriaResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface IDashboardNetApi {

    @GET("api/record/v1/agg/org/{orgId}/quantity-price/metrix/time")
    Observable<CalroriaResponse<Dashboard>> getDashboardQuota(@Path("orgId") String orgId);
}
