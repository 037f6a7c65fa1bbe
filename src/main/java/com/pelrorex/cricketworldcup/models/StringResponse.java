/*
 * Envelope like ObjectResponse but with "data" typed as String; if the server sends an object or
 * array there, Gson throws instead of converting it.
 */
package com.pelrorex.cricketworldcup.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StringResponse {

    @SerializedName("success")
    @Expose
    private Integer success;

    @SerializedName("data")
    @Expose
    private String data;

    public Integer getSuccess() {
        return success;
    }

    public String getData() {
        return data;
    }

}
