/*
 * Keeps the score thresholds 50, 75 and 100 as boxed Integer constants.
 */
package app.common;

public class StrengthScores {

    public static final Integer SCORE_FAIR = 50;
    public static final Integer SCORE_GOOD = 75;
    public static final Integer SCORE_STRONG = 100;

}
