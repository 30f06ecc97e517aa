/*
 * Holds app-wide constants for the quiz screens: three key strings, the quiz count, category
 * titles with matching descriptions, and numbered pairs of rating texts.
 */
package com.calsario.drivingschool.signal_series.helpers;

public class QuizInfo {
    public static final String USER = "user";
    public static final String PROGRESS = "progress";
    public static final String SAVED_PROGRESS = "saved_progress";
    /**
     * Static but not final, so any code can change this count at runtime; it starts at 4.
     */
    public static int totalQuiz = 4;
    /**
     * Parallel to categoryDescription, so index i in one array matches index i in the other. Both
     * hold six entries, so adding a category means adding to both at the same position.
     */
    public static String[] categoriesArray = new String[]
            {
                    "الإختبار الثاني",
                    "الإختبار الأول",
                    "الإختبار الرابع",
                    "الإختبار الثالث",
                    "Entertainment",
                    "Grocery"
            };

    public static String[] categoryDescription = new String[]{
            "10 أسئلة",
            "نعم أو لا",
            "20 سؤال",
            "20 سؤال",
            "Desc5",
            "Desc6"
    };

    /**
     * Ratings come in pairs, a headline and a sub-line, numbered 0 to 6 by name. Levels 0 to 4 are
     * written in Arabic.
     */
    public static final String quizScore0Rating = "مراجعة الإشارات 📚";
    public static final String quizScore0SubRating = "أول شيئ يجب مراجعة العلامات الطّرقية وبعد ذلك إختبر(ي) نفسك.";
    public static final String quizScore1Rating = "بداية موفقة 👍";
    public static final String quizScore1SubRating = "بداية جيّدة في أول إختبار، إختبر(ي) نفسك في الإختبار التالي.";
    public static final String quizScore2Rating = "عمل جيد 👏";
    public static final String quizScore2SubRating = "تقدم ملحوظ في الإختبارات، واصل(ي) الإختبارات المتبقية.";
    public static final String quizScore3Rating = "سير سير سير 😀";
    public static final String quizScore3SubRating = "يمكنك فعلها، لا تستسلم(ي) بقي لك إختبار واحد فقط للإنتهاء.";
    public static final String quizScore4Rating = "رائع لقد فعلتها 🏆";
    public static final String quizScore4SubRating = "مبروك عليك النّجاح في جميع إختبارات الإشارات الطّرقية.";

    /**
     * Levels 5 and 6 follow the same headline and sub-line pattern but are written in English.
     */
    public static final String quizScore5Rating = "Amazing!";
    public static final String quizScore5SubRating = "Champ you are!";

    public static final String quizScore6Rating = "Excellent!";
    public static final String quizScore6SubRating = "You are expert!";

}
