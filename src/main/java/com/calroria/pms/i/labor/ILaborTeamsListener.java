/*
 * Callbacks that receive the loaded list of labour teams or a failure message.
 */
package com.calroria.pms.i.labor;

import com.calroria.pms.core.labor.LaborTeam;

import java.util.List;

public interface ILaborTeamsListener {

    void onLaborTeamsSuccess(List<LaborTeam> laborTeams);

    void onFailure(String message);
}
