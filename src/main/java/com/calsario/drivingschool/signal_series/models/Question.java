package com.calsario.drivingschool.signal_series.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One question of a signal test, read by Gson from an entry of the "data" list.
 */
public class Question {

    @SerializedName("questionTitle")
    @Expose
    private String questionTitle;
    /**
     * A drawable name, looked up with getIdentifier.
     */
    @SerializedName("questionImage")
    @Expose
    private String questionImage;
    /**
     * Two or three answers, in the order of options 1 to 3.
     */
    @SerializedName("answers")
    @Expose
    private List<String> answers;
    /**
     * The correct option numbers, comma-separated, such as "2" or "1,3".
     */
    @SerializedName("quizCorrectAnswers")
    @Expose
    private String quizCorrectAnswers;
    /**
     * Null or empty when the question has no sound.
     */
    @SerializedName("audioURL")
    @Expose
    private String audioURL;

    public String getQuestionTitle() {
        return questionTitle;
    }

    public String getQuestionImage() {
        return questionImage;
    }

    public List<String> getAnswers() {
        return answers;
    }

    public String getQuizCorrectAnswers() {
        return quizCorrectAnswers;
    }

    public String getAudioURL() {
        return audioURL;
    }
}
