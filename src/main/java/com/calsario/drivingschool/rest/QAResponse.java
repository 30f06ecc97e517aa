package com.calsario.drivingschool.rest;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Same status/data shape as the other responses. QAActivity reads qa only when status is 1.
 */
public class QAResponse implements Serializable {

    @SerializedName("status")
    public int status;

    @SerializedName("data")
    public List<QA> qa;

    public static class QA implements Serializable {
        @SerializedName("question")
        public String question;

        @SerializedName("answer")
        public String answer;
    }

}
