/*
 * Gson model for one row of the points table: matches, wins, losses, run rate and points as
 * strings, with the team nested. Sorting on points or run rate needs numeric parsing first, since
 * string order puts "10" before "9".
 */
package com.pelrorex.cricketworldcup.models;

import com.google.gson.annotations.SerializedName;

public class Standing {

    /**
     * The key is singular "match" while the field is plural.
     */
    @SerializedName("match")
    private String matches;

    @SerializedName("win")
    private String wins;

    @SerializedName("lost")
    private String losses;

    @SerializedName("run_rate")
    private String runRate;

    @SerializedName("points")
    private String points;

    @SerializedName("team")
    private Team team;

    public String getMatches() {
        return matches;
    }

    public String getWins() {
        return wins;
    }

    public String getLosses() {
        return losses;
    }

    public String getRunRate() {
        return runRate;
    }

    public String getPoints() {
        return points;
    }

    public Team getTeam() {
        return team;
    }
}
