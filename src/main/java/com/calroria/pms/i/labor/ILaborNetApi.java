/*
 * Retrofit declaration of a single GET request listing an organisation's labour teams, returned as
 * an Observable of the wrapped LaborTeam list.
 */
package com.calroria.pms.i.labor;

import com.calroria.pms.core.labor.LaborTeam;
import com.calroria.pms_lib.core.network.CalroriaResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ILaborNetApi {

    @GET("api/model/v1/labor/team/org/{orgId}")
    Observable<CalroriaResponse<List<LaborTeam>>> getLaborTeamList(@Path("orgId") String orgId);
}
