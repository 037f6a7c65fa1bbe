/*
 * Envelope for responses whose "data" payload varies in shape; Gson fills the Object field with
 * its generic maps, lists, strings, numbers or booleans.
 */
package com.pelrorex.cricketworldcup.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ObjectResponse {

    @SerializedName("success")
    @Expose
    private Integer success;

    @SerializedName("data")
    @Expose
    private Object data;

    public Integer getSuccess() {
        return success;
    }

    public Object getData() {
        return data;
    }

}
