/*
 * Gson model for the image information endpoint: a status code plus a list of items. Each item has
 * a title, a color string and a list of description and image pairs. Every class is Serializable
 * so an item can be passed to another activity in an intent.
 */
package com.calsario.drivingschool.rest;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ImgInformationsResponse implements Serializable {

    @SerializedName("status")
    public int status;

    @SerializedName("data")
    public List<ImgInformation> informations;

    public static class ImgInformation implements Serializable {

        @SerializedName("title")
        public String title;

        @SerializedName("index_color_hex")
        public String indexColorHex;

        @SerializedName("content")
        public List<Content> contents;

        public static class Content implements Serializable {
            @SerializedName("description")
            public String description;

            @SerializedName("img")
            public String img;
        }

        /**
         * Parses indexColorHex with Color.parseColor and returns defaultColor on any exception.
         * For example, "#FF0000" gives red, while a null or unparseable string gives the default.
         */
        public int getIndexColor(int defaultColor) {
            try {
                return Color.parseColor(indexColorHex);
            } catch (Exception e) {
                return defaultColor;
            }
        }
    }
}
