/*
 * Gson model for a player's name and role; the captain and wicket-keeper flags arrive as strings
 * rather than booleans, so callers compare their text instead of testing truth.
 */
package com.pelrorex.cricketworldcup.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Player {

    @SerializedName("player_name")
    @Expose
    private String name;
    @SerializedName("player_type")
    @Expose
    private String type;

    @SerializedName("is_wicket_keeper")
    @Expose
    private String wicketKeeper;

    @SerializedName("is_captain")
    @Expose
    private String captain;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getCaptain() {
        return captain;
    }

    public String getWicketKeeper() {
        return wicketKeeper;
    }
}
