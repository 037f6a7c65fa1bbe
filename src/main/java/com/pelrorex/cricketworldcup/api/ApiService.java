/*
 * Declares the Retrofit endpoints. Each is a form-encoded POST to a path under the client's base
 * URL and sends a zender_nonce field. Most replies decode to ObjectResponse.
 */
package com.pelrorex.cricketworldcup.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import com.pelrorex.cricketworldcup.models.ObjectResponse;
import com.pelrorex.cricketworldcup.models.StringResponse;

/**
 * This is the API Interface which holds all the
 * required API calls.
 */
public interface ApiService {

    @FormUrlEncoded
    @POST( "get_teams" )
    Call<ObjectResponse> getTeams(@Field("zender_nonce") String zenderNonce );

    /**
     * Sends the device id as a second form field next to the nonce.
     */
    @FormUrlEncoded
    @POST( "register_device" )
    Call<ObjectResponse> registerDevice(@Field("zender_nonce") String zenderNonce, @Field("device_id") String deviceId);

    @FormUrlEncoded
    @POST( "get_matches" )
    Call<ObjectResponse> getMatches(@Field("zender_nonce") String zenderNonce );

    @FormUrlEncoded
    @POST( "get_players" )
    Call<ObjectResponse> getPlayers(@Field("zender_nonce") String zenderNonce, @Field("team_id") String teamId );

    @FormUrlEncoded
    @POST( "get_most_wickets" )
    Call<ObjectResponse> getMostWickets(@Field("zender_nonce") String zenderNonce );

    /**
     * Uses the same get_matches path as getMatches, adding a team_id field to the form.
     */
    @FormUrlEncoded
    @POST( "get_matches" )
    Call<ObjectResponse> getTeamMatches(@Field("zender_nonce") String zenderNonce, @Field("team_id") String teamId );

    @FormUrlEncoded
    @POST( "get_most_runs" )
    Call<ObjectResponse> getMostRuns(@Field("zender_nonce") String zenderNonce);

    @FormUrlEncoded
    @POST( "get_point_table" )
    Call<ObjectResponse> getPointTable(@Field("zender_nonce") String zenderNonce);

    /**
     * The only endpoint whose reply decodes to StringResponse instead of ObjectResponse.
     */
    @FormUrlEncoded
    @POST( "update" )
    Call<StringResponse> update(@Field("zender_nonce") String zenderNonce);

}
