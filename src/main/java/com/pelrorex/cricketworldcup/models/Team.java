/*
 * Gson model for a team: id, full name, short name and flag value, all kept as strings. Match,
 * Standing, BatsmanStats and BowlerStats nest it for each side or owner they describe.
 */
package com.pelrorex.cricketworldcup.models;

import com.google.gson.annotations.SerializedName;

public class Team {

    @SerializedName("team_id")
    private String id;

    @SerializedName("team_name")
    private String name;

    @SerializedName("team_short_name")
    private String shortName;

    @SerializedName("flag")
    private String flag;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFlag() {
        return flag;
    }

    public String getShortName() {
        return shortName;
    }
}
