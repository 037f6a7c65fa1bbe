package com.pelrorex.cricketworldcup.api;

import c.m;

/**
 * This  is the api-client to create a retrofit object
 */
public class ApiClient {

    private static m retrofit = null;

    public static m getRetrofit(){
        // Built once on first call and reused afterwards; there is no locking, so two threads
        // racing on the first call may each build one.
        if( retrofit == null ){
            retrofit = new m.a_2().a( "https://scores.example/cricketworldcup2019/" ).a( c.a.a.a_2.a() ).a();
        }
        return retrofit;
    }


}
