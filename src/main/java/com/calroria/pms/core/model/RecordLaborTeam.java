package com.calroria.pms.core.model;

/**
 * A labour team as a record's team field holds it.
 */
public class RecordLaborTeam {
    /**
     * Keys are teamId and teamName and there is no selection flag, unlike LaborTeam. Map fields
     * when converting.
     */
    private String teamId;
    private String teamName;

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }
}
