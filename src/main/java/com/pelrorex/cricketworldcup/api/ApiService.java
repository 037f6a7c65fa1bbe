package com.pelrorex.cricketworldcup.api;

import c.b.c_2;
import c.b.e;
import c.b.o;

import com.pelrorex.cricketworldcup.models.ObjectResponse;
import com.pelrorex.cricketworldcup.models.StringResponse;

/**
 * This is the API Interface which holds all the
 * required API calls.
 */
public interface ApiService {

    /**
     * Every call posts form fields and sends the same zender_nonce field first.
     */
    @e
    @o( a = "get_teams" )
    c.b_2<ObjectResponse> getTeams(@c_2(a = "zender_nonce") String zenderNonce );

    @e
    @o( a = "register_device" )
    c.b_2<ObjectResponse> registerDevice(@c_2(a = "zender_nonce") String zenderNonce, @c_2(a = "device_id") String deviceId);

    @e
    @o( a = "get_matches" )
    c.b_2<ObjectResponse> getMatches(@c_2(a = "zender_nonce") String zenderNonce );

    @e
    @o( a = "get_players" )
    c.b_2<ObjectResponse> getPlayers(@c_2(a = "zender_nonce") String zenderNonce, @c_2(a = "team_id") String teamId );

    @e
    @o( a = "get_most_wickets" )
    c.b_2<ObjectResponse> getMostWickets(@c_2(a = "zender_nonce") String zenderNonce );

    /**
     * Posts to the same get_matches endpoint as getMatches, adding team_id to the form.
     */
    @e
    @o( a = "get_matches" )
    c.b_2<ObjectResponse> getTeamMatches(@c_2(a = "zender_nonce") String zenderNonce, @c_2(a = "team_id") String teamId );

    @e
    @o( a = "get_most_runs" )
    c.b_2<ObjectResponse> getMostRuns(@c_2(a = "zender_nonce") String zenderNonce);

    @e
    @o( a = "get_point_table" )
    c.b_2<ObjectResponse> getPointTable(@c_2(a = "zender_nonce") String zenderNonce);

    /**
     * The only call whose body is read as a StringResponse rather than an ObjectResponse.
     */
    @e
    @o( a = "update" )
    c.b_2<StringResponse> update(@c_2(a = "zender_nonce") String zenderNonce);

}
