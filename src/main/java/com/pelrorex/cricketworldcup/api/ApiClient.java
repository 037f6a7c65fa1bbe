/*
 * Builds the shared Retrofit instance on the first request and returns that same one afterwards.
 * The base URL is read from the scores.api.url system property, or a fixed default, only on that
 * first build, and replies are converted with Gson.
 */
package com.pelrorex.cricketworldcup.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * This  is the api-client to create a retrofit object
 */
public class ApiClient {

    private static Retrofit retrofit = null;

    public static Retrofit getRetrofit(){
        if( retrofit == null ){
            retrofit = new Retrofit.Builder().baseUrl( System.getProperty( "scores.api.url", "https://scores.example/cricketworldcup2019/" ) ).addConverterFactory( GsonConverterFactory.create() ).build();
        }
        return retrofit;
    }


}
