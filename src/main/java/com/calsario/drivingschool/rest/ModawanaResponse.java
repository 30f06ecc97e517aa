package com.calsario.drivingschool.rest;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Same status/data shape as the other responses; only ApiInterface names it.
 */
public class ModawanaResponse {

    @SerializedName("status")
    public int status;

    @SerializedName("data")
    public List<Object> data;

}
