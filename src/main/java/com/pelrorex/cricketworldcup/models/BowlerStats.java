/*
 * Gson model for one bowler's record, holding bowling figures as strings plus nested Team and
 * Player objects. No field carries @Expose, so a Gson set to require that annotation would leave
 * them all null.
 */
package com.pelrorex.cricketworldcup.models;

import com.google.gson.annotations.SerializedName;

public class BowlerStats {

    @SerializedName("matches")
    private String matches;

    @SerializedName("wickets")
    private String wickets;

    /**
     * The server key is spelled "economi"; the field may be renamed freely but this annotation
     * value must match the key exactly.
     */
    @SerializedName("economi")
    private String economy;

    @SerializedName("team")
    private Team team;

    @SerializedName("player")
    private Player player;

    @SerializedName("avg")
    private String average;

    @SerializedName("bw")
    private String bestWickets;

    /**
     * "5wi" begins with a digit, which Java forbids in identifiers, hence the mapping to
     * fiveWickets.
     */
    @SerializedName("5wi")
    private String fiveWickets;

    public String getMatches() {
        return matches;
    }

    public String getWickets() {
        return wickets;
    }

    public String getEconomy() {
        return economy;
    }

    public Team getTeam() {
        return team;
    }

    public Player getPlayer() {
        return player;
    }

    public String getAverage() {
        return average;
    }

    public String getBestWickets() {
        return bestWickets;
    }

    public String getFiveWickets() {
        return fiveWickets;
    }
}
