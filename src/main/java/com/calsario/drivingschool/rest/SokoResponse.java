/*
 * Gson model for the Soko endpoint: a status code and a data list of description and image pairs.
 * SokoActivity shows the list only when the status is 1.
 */
package com.calsario.drivingschool.rest;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SokoResponse implements Serializable {

    @SerializedName("status")
    public int status;

    @SerializedName("data")
    public List<Soko> sokoList;

    public static class Soko implements Serializable {
        @SerializedName("description")
        public String description;

        @SerializedName("img")
        public String img;
    }

}
