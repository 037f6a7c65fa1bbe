/*
 * Gson model for one fixture: venue, date-time and result come through as plain strings, and the
 * two sides as nested Team objects. Any key missing from the JSON leaves its field null.
 */
package com.pelrorex.cricketworldcup.models;

import com.google.gson.annotations.SerializedName;

public class Match {

    @SerializedName("ground_name")
    private String groundName;

    /**
     * Kept as the raw server string; callers must parse it themselves.
     */
    @SerializedName("match_datetime")
    private String matchDatetime;

    @SerializedName("result")
    private String result;

    @SerializedName("team1")
    private Team team1;

    @SerializedName("team2")
    private Team team2;

    public String getGroundName() {
        return groundName;
    }

    public String getMatchDatetime() {
        return matchDatetime;
    }

    public String getResult() {
        return result;
    }

    public Team getTeam1() {
        return team1;
    }

    public Team getTeam2() {
        return team2;
    }
}
