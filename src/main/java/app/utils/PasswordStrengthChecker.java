/*
 * Scores a password from 0 to 100. getStrengthScore tallies uppercase letters, digits and listed
 * symbols into a fresh CharCounts, picks a mix bonus and letters-only or digits-only penalties
 * into a fresh ScoreFactors, and hands both to calcComplexity for a weighted sum. It then adds a
 * length bonus and clamps the total. The static settings are only read after the static
 * initializer, so the shared INSTANCE keeps no state between calls.
 */
package app.utils;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class PasswordStrengthChecker {
    public static final PasswordStrengthChecker INSTANCE;
    // SYMBOLS_ARRAY
    private static final char[] SYMBOLS;
    // MIN_PASSWORD_LENGTH
    private static int minPasswordLength;
    // MAX_PASSWORD_SCORE
    private static int maxPasswordScore;

    static {
        minPasswordLength = 8;
        maxPasswordScore = 100;
        INSTANCE = new PasswordStrengthChecker();
        // Only these characters count as symbols; others, such as a space or '-', add to the
        // length and nothing else.
        SYMBOLS = new char[]{'!', '@', '#', '$', '%', '^', '&', '*', '?', '_', '~'};
    }

    private PasswordStrengthChecker() {
    }

    /**
     * lengthExcess is negative for passwords shorter than the minimum, so each missing character
     * costs 3 points; the two penalties are stored as negative numbers, so adding them subtracts.
     */
    private int calcComplexity(CharCounts counts, ScoreFactors factors) {
        int score = factors.getLengthWeight() * counts.getLengthExcess();
        score += factors.getUppercaseWeight() * counts.getUppercaseCount();
        score += factors.getDigitWeight() * counts.getDigitCount();
        score += factors.getSymbolWeight() * counts.getSymbolCount();
        score += factors.getMixBonus();
        score += factors.getLettersOnlyPenalty();
        score += factors.getDigitsOnlyPenalty();
        return score;
    }

    public int getStrengthScore(String inputPassword) {
        Intrinsics.checkParameterIsNotNull(inputPassword, "inputPassword");
        int lengthBonus = 0;
        // The bonus needs strictly more than 8 characters, so an 8-character password gets none.
        if (inputPassword.length() > minPasswordLength) {
            lengthBonus = 40;
        }

        PasswordStrengthChecker.CharCounts counts = new PasswordStrengthChecker.CharCounts();
        PasswordStrengthChecker.ScoreFactors factors = new PasswordStrengthChecker.ScoreFactors();

        int length = inputPassword.length();
        for (int i = 0; i < length; ++i) {
            char ch = inputPassword.charAt(i);
            // Letters are tested first, so lowercase letters score only through length.
            if (Character.isLetter(ch)) {
                if (Character.isUpperCase(ch)) {
                    counts.setUppercaseCount(counts.getUppercaseCount() + 1);
                }
            } else if (Character.isDigit(ch)) {
                counts.setDigitCount(counts.getDigitCount() + 1);
            } else if (isSymbol(ch)) {
                counts.setSymbolCount(counts.getSymbolCount() + 1);
            }
        }

        // For "abc" this is 3 - 8 = -5, which costs 15 points in calcComplexity.
        counts.setLengthExcess(inputPassword.length() - minPasswordLength);
        // All three classes earn 25, any two earn 15, and one class or none earns no bonus.
        if (counts.getUppercaseCount() > 0 && counts.getDigitCount() > 0 && counts.getSymbolCount() > 0) {
            factors.setMixBonus(25);
        } else if ((counts.getUppercaseCount() > 0 && counts.getDigitCount() > 0)
                || (counts.getUppercaseCount() > 0 && counts.getSymbolCount() > 0)
                || (counts.getDigitCount() > 0 && counts.getSymbolCount() > 0)) {
            factors.setMixBonus(15);
        }

        // The regex accepts only ASCII letters, so a password with any other letter gets no
        // penalty. An empty string gets no penalty because the pattern needs at least one
        // character.
        if (isConstructedOfLettersOnly(inputPassword)) {
            factors.setLettersOnlyPenalty(-15);
        }

        if (isConstructedOfDigitsOnly(inputPassword)) {
            factors.setDigitsOnlyPenalty(-35);
        }

        // For "Passw0rd!!": 40 (length 10) + 3*2 + 4*1 + 5*1 + 5*2 + 25 = 90. For "12345678": 0 +
        // 0 + 5*8 - 35 = 5. For "": 3*(-8) = -24, which is clamped to 0.
        int score = lengthBonus + calcComplexity(counts, factors);
        if (score > 0) {
            if (score > maxPasswordScore) {
                score = maxPasswordScore;
            }
        } else {
            score = 0;
        }

        return score;
    }

    private boolean isSymbol(char ch) {
        // A linear scan of the 11-element SYMBOLS array.
        return ArraysKt.contains(SYMBOLS, ch);
    }

    public boolean isConstructedOfDigitsOnly(String inputText) {
        Intrinsics.checkParameterIsNotNull(inputText, "receiver$0");
        // A new Regex is built on every call; the anchors and + require the whole non-empty string
        // to match.
        return new Regex("^[0-9]+$").matches(inputText);
    }

    public boolean isConstructedOfLettersOnly(String inputText) {
        Intrinsics.checkParameterIsNotNull(inputText, "receiver$0");
        return new Regex("^[a-zA-Z]+$").matches(inputText);
    }

    /**
     * A mutable tally that getStrengthScore creates and fills for a single password.
     */
    private static final class CharCounts {
        private int uppercaseCount;
        private int digitCount;
        private int symbolCount;
        private int lengthExcess;

        public final int getUppercaseCount() {
            return this.uppercaseCount;
        }

        public final void setUppercaseCount(int value) {
            this.uppercaseCount = value;
        }

        public final int getDigitCount() {
            return this.digitCount;
        }

        public final void setDigitCount(int value) {
            this.digitCount = value;
        }

        public final int getSymbolCount() {
            return this.symbolCount;
        }

        public final void setSymbolCount(int value) {
            this.symbolCount = value;
        }

        public final int getLengthExcess() {
            return this.lengthExcess;
        }

        public final void setLengthExcess(int value) {
            this.lengthExcess = value;
        }
    }

    /**
     * Per-call scoring inputs: the weights are fixed in the constructor, while the mix bonus and
     * both penalties stay 0 unless getStrengthScore sets them.
     */
    private static final class ScoreFactors {
        private final int lengthWeight;
        private final int uppercaseWeight;
        private final int digitWeight;
        private final int symbolWeight;
        private int mixBonus;
        private int lettersOnlyPenalty;
        private int digitsOnlyPenalty;

        public final int getLengthWeight() {
            return this.lengthWeight;
        }

        public final int getUppercaseWeight() {
            return this.uppercaseWeight;
        }

        public final int getDigitWeight() {
            return this.digitWeight;
        }

        public final int getSymbolWeight() {
            return this.symbolWeight;
        }

        public final int getMixBonus() {
            return this.mixBonus;
        }

        public final void setMixBonus(int value) {
            this.mixBonus = value;
        }

        public final void setLettersOnlyPenalty(int value) {
            this.lettersOnlyPenalty = value;
        }

        public final int getLettersOnlyPenalty() {
            return this.lettersOnlyPenalty;
        }

        public final void setDigitsOnlyPenalty(int value) {
            this.digitsOnlyPenalty = value;
        }

        public final int getDigitsOnlyPenalty() {
            return this.digitsOnlyPenalty;
        }

        /**
         * Each character over the minimum length is worth 3 points, each uppercase letter 4, and
         * each digit or symbol 5.
         */
        public ScoreFactors() {
            this.lengthWeight = 3;
            this.uppercaseWeight = 4;
            this.digitWeight = 5;
            this.symbolWeight = 5;
        }
    }
}
