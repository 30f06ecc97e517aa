package com.calsario.drivingschool.Helper;

public class Contance {

    public static final String PROFILE = "profile";
    public static final String USER_NAME = "user_name";
    public static final String SIGNAL_QUIZ_SOUND = "signal_quiz_sound";
}
