/*
 * Gson model of one quiz JSON document: a question list under the key "data", a timer, a passing
 * score, and string fields for separate success and failure result screens. Every field has a
 * plain getter and setter with no logic. Keys missing from the JSON leave their fields null.
 */
package com.calsario.drivingschool.signal_series.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Quiz {

    /**
     * The JSON key "data" fills questions, so changing this annotation stops existing files from
     * loading their questions.
     */
    @SerializedName("data")
    @Expose
    private List<Question> questions;
    /**
     * This is a boxed Integer, so a missing "timer" key gives null, and unboxing that null to int
     * throws NullPointerException.
     */
    @SerializedName("timer")
    @Expose
    private Integer timer;
    /**
     * Also boxed, and null when "passingScore" is absent.
     */
    @SerializedName("passingScore")
    @Expose
    private Integer passingScore;
    /**
     * The success-screen fields start here. Each takes its JSON string verbatim, with no checks on
     * its content.
     */
    @SerializedName("backgroundSuccessImage")
    @Expose
    private String backgroundSuccessImage;
    @SerializedName("badgeSuccessHeading")
    @Expose
    private String badgeSuccessHeading;
    @SerializedName("badgeSuccessSubHeading")
    @Expose
    private String badgeSuccessSubHeading;
    @SerializedName("badgeSuccessMessage")
    @Expose
    private String badgeSuccessMessage;
    @SerializedName("badgeSuccessLottie")
    @Expose
    private String badgeSuccessLottie;
    @SerializedName("resultSuccessLottie")
    @Expose
    private String resultSuccessLottie;
    /**
     * The failure-screen fields mirror the success ones, except there is no failure counterpart to
     * resultSuccessLottie.
     */
    @SerializedName("backgroundFailureImage")
    @Expose
    private String backgroundFailureImage;
    @SerializedName("badgeFailureHeading")
    @Expose
    private String badgeFailureHeading;
    @SerializedName("badgeFailureSubHeading")
    @Expose
    private String badgeFailureSubHeading;
    @SerializedName("badgeFailureMessage")
    @Expose
    private String badgeFailureMessage;
    @SerializedName("badgeFailureLottie")
    @Expose
    private String badgeFailureLottie;


    /**
     * Returns the list Gson built, not a copy, so changes made through it alter this quiz.
     */
    public List<Question> getQuestions() {
        return questions;
    }

    /**
     * Stores the caller's list reference as is.
     */
    public void setQuestions(List<Question> questions) {
        this.questions = questions;
    }

    /**
     * May return null, as described for the timer field.
     */
    public Integer getTimer() {
        return timer;
    }

    public void setTimer(Integer timer) {
        this.timer = timer;
    }

    /**
     * May return null when the JSON has no "passingScore".
     */
    public Integer getPassingScore() {
        return passingScore;
    }

    public void setPassingScore(Integer passingScore) {
        this.passingScore = passingScore;
    }

    public String getBackgroundSuccessImage() {
        return backgroundSuccessImage;
    }

    public void setBackgroundSuccessImage(String backgroundSuccessImage) {
        this.backgroundSuccessImage = backgroundSuccessImage;
    }

    public String getBadgeSuccessHeading() {
        return badgeSuccessHeading;
    }

    public void setBadgeSuccessHeading(String badgeSuccessHeading) {
        this.badgeSuccessHeading = badgeSuccessHeading;
    }

    public String getBadgeSuccessSubHeading() {
        return badgeSuccessSubHeading;
    }

    public void setBadgeSuccessSubHeading(String badgeSuccessSubHeading) {
        this.badgeSuccessSubHeading = badgeSuccessSubHeading;
    }

    public String getBadgeSuccessMessage() {
        return badgeSuccessMessage;
    }

    public void setBadgeSuccessMessage(String badgeSuccessMessage) {
        this.badgeSuccessMessage = badgeSuccessMessage;
    }

    public String getBadgeSuccessLottie() {
        return badgeSuccessLottie;
    }

    public void setBadgeSuccessLottie(String badgeSuccessLottie) {
        this.badgeSuccessLottie = badgeSuccessLottie;
    }

    /**
     * Has no failure-side twin, so failure screens cannot read a result animation string from this
     * model.
     */
    public String getResultSuccessLottie() {
        return resultSuccessLottie;
    }

    public void setResultSuccessLottie(String resultSuccessLottie) {
        this.resultSuccessLottie = resultSuccessLottie;
    }

    public String getBackgroundFailureImage() {
        return backgroundFailureImage;
    }

    public void setBackgroundFailureImage(String backgroundFailureImage) {
        this.backgroundFailureImage = backgroundFailureImage;
    }

    public String getBadgeFailureHeading() {
        return badgeFailureHeading;
    }

    public void setBadgeFailureHeading(String badgeFailureHeading) {
        this.badgeFailureHeading = badgeFailureHeading;
    }

    public String getBadgeFailureSubHeading() {
        return badgeFailureSubHeading;
    }

    public void setBadgeFailureSubHeading(String badgeFailureSubHeading) {
        this.badgeFailureSubHeading = badgeFailureSubHeading;
    }

    public String getBadgeFailureMessage() {
        return badgeFailureMessage;
    }

    public void setBadgeFailureMessage(String badgeFailureMessage) {
        this.badgeFailureMessage = badgeFailureMessage;
    }

    /**
     * Returns null when "badgeFailureLottie" is missing from the JSON.
     */
    public String getBadgeFailureLottie() {
        return badgeFailureLottie;
    }

    public void setBadgeFailureLottie(String badgeFailureLottie) {
        this.badgeFailureLottie = badgeFailureLottie;
    }

}
