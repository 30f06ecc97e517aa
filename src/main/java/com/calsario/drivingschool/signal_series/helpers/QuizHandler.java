/*
 * Holds one shared quiz session, reached through getInstance: the parsed Quiz, the current
 * question index, the options chosen so far and the count of correct answers. generateQuizData
 * replaces the quiz, while nuke and reset clear progress and leave the quiz in place.
 */
package com.calsario.drivingschool.signal_series.helpers;

import com.google.gson.Gson;
import com.calsario.drivingschool.signal_series.Utils;
import com.calsario.drivingschool.signal_series.models.Quiz;

import java.util.ArrayList;
import java.util.List;

public class QuizHandler {
    private static final String TAG = "QuizHandler==>";
    private static QuizHandler quizHandler;

    public Quiz quiz;
    public Integer questionIndex = 0;
    public List<String> optionsSelected = new ArrayList<>();
    public Integer correctAnswersByUser = 0;

    /**
     * The instance is created lazily on first call and then lives for the rest of the process.
     */
    public static QuizHandler getInstance() {
        if (quizHandler == null) {
            quizHandler = new QuizHandler();
        }
        return quizHandler;
    }

    public void generateQuizData(String jsonQuizData) {
        Gson gson = new Gson();
        // Gson returns null for empty input, such as the "" that a failed asset read yields, and
        // quiz is then left null.
        quiz = gson.fromJson(jsonQuizData, Quiz.class);
        if (quiz != null) {
            Utils.log(TAG + "Quiz generated successfully.");
        } else {
            Utils.log(TAG + "Quiz generation failure.");
        }
    }

    public void nuke() {
        questionIndex = 0;
        optionsSelected.clear();
        correctAnswersByUser = 0;
    }

    /**
     * Same as nuke but keeps correctAnswersByUser.
     */
    public void reset(){
        questionIndex = 0;
        optionsSelected.clear();
    }
}
