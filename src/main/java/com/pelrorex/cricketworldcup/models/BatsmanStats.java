/*
 * Gson model for one batsman's record: the numeric figures arrive as strings under the JSON keys
 * named in each annotation, alongside nested Team and Player objects. @Expose marks every field,
 * so Gson builders that exclude unannotated fields still fill them all.
 */
package com.pelrorex.cricketworldcup.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BatsmanStats {

    /**
     * The JSON key is singular "run" while the field is runs; only the annotation value has to
     * match the server.
     */
    @SerializedName("run")
    @Expose
    private String runs;
    @SerializedName("strike_rate")
    @Expose
    private String strikeRate;
    @SerializedName("avg")
    @Expose
    private String average;
    @SerializedName("matches")
    @Expose
    private String matches;

    /**
     * "100s" starts with a digit, which Java forbids in identifiers, so it is mapped to centuries
     * here; "50s" maps to fifties the same way.
     */
    @SerializedName("100s")
    @Expose
    private String centuries;

    @SerializedName("50s")
    @Expose
    private String fifties;

    @SerializedName("highest_runs")
    @Expose
    private String highestRuns;

    @SerializedName("team")
    @Expose
    private Team team;

    @SerializedName("player")
    @Expose
    private Player player;

    public String getRuns() {
        return runs;
    }

    public String getStrikeRate() {
        return strikeRate;
    }

    public String getAverage() {
        return average;
    }

    public String getMatches() {
        return matches;
    }

    public Team getTeam() {
        return team;
    }

    public Player getPlayer() {
        return player;
    }

    public String getHighestRuns() {
        return highestRuns;
    }

    public String getCenturies() {
        return centuries;
    }

    public String getFifties() {
        return fifties;
    }
}
