package app.utils;

import e.a.f_2;
import e.f.b.j;
import e.k.n;
import e.m;

@m(d1 = "\0N\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0010\u0019\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0010\f\n\u0002\b\u0003\b\u00c6\u0002\u0018\u00002\u00020\u0001:\u0002%&B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0018\u0010\u000b\u001a\u00020\u00042\u0006\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u000fH\u0002J\u000e\u0010\u0010\u001a\u00020\u00112\u0006\u0010\u0012\u001a\u00020\u0013J\u0016\u0010\u0014\u001a\u00020\u00132\u0006\u0010\u0015\u001a\u00020\u00162\u0006\u0010\u0017\u001a\u00020\u0011J\u000e\u0010\u0018\u001a\u00020\u00112\u0006\u0010\u0019\u001a\u00020\u0004J\u0018\u0010\u001a\u001a\u00020\u00042\u0006\u0010\u0015\u001a\u00020\u00162\b\u0010\u001b\u001a\u0004\u0018\u00010\u0011J\u000e\u0010\u001c\u001a\u00020\u00042\u0006\u0010\u0012\u001a\u00020\u0013J\u000e\u0010\u001d\u001a\u00020\u001e2\u0006\u0010\u001f\u001a\u00020\u0013J\u000e\u0010 \u001a\u00020\u001e2\u0006\u0010\u001f\u001a\u00020\u0013J\n\u0010!\u001a\u00020\u001e*\u00020\u0013J\n\u0010\"\u001a\u00020\u001e*\u00020\u0013J\f\u0010#\u001a\u00020\u001e*\u00020$H\u0002R\u0014\u0010\u0003\u001a\u00020\u0004X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006R\u0014\u0010\u0007\u001a\u00020\u0004X\u0086D\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\u0006R\u000e\u0010\t\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006'", d2 = {"Lsolution/digital/creative/com/passwordmanager/data/utils/PasswordStrengthCheckerUtils;",
        "", "()V", "MAX_PASSWORD_SCORE", "", "getMAX_PASSWORD_SCORE", "()I", "MIN_PASSWORD_LENGTH",
        "getMIN_PASSWORD_LENGTH", "SYMBOLS_ARRAY", "", "calcComplexity", "num",
        "Lsolution/digital/creative/com/passwordmanager/data/utils/PasswordStrengthCheckerUtils$Num;", "bonus",
        "Lsolution/digital/creative/com/passwordmanager/data/utils/PasswordStrengthCheckerUtils$Bonus;",
        "getComplexityType", "Lsolution/digital/creative/com/passwordmanager/data/utils/PassStrengthType;",
        "inputPassword", "", "getMessageForPasswordComplexity", "context", "Landroid/content/Context;", "type",
        "getPassStrengthType", "score", "getPasswordStrengthColor", "strengthType", "getStrengthScore",
        "isConstructedOfDigitsOnlyMethos", "", "inputText", "isConstructedOfLettersOnlyMethod",
        "isConstructedOfDigitsOnly", "isConstructedOfLettersOnly", "isSymbol", "", "Bonus", "Num", "app_freeRelease"}, mv = {1,
        1, 13})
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
        SYMBOLS = new char[]{(char)33, (char)64, (char)35, (char)36, (char)37, (char)94, (char)38, (char)42, (char)63, (char)95, (char)126};
        minPasswordLength = 8;
        maxPasswordScore = 100;
    }

    private PasswordStrengthChecker() {
    }

    private int calcComplexity(CharCounts num, ScoreFactors bonus) {
        int n = 0 + bonus.getLengthWeight() * num.getLengthExcess();
        n += bonus.getUppercaseWeight() * num.getUppercaseCount();
        n += bonus.getDigitWeight() * num.getDigitCount();
        n += bonus.getSymbolWeight() * num.getSymbolCount();
        n += bonus.getMixBonus();
        n += bonus.getLettersOnlyPenalty();
        n += bonus.getDigitsOnlyPenalty();
        return n;
    }

    public int getStrengthScore(String inputPassword) {
        j.b(inputPassword, "inputPassword");
        int lengthBonus = 0;
        if (inputPassword.length() > minPasswordLength) {
            lengthBonus = 40;
        }

        PasswordStrengthChecker.CharCounts num = new PasswordStrengthChecker.CharCounts();
        PasswordStrengthChecker.ScoreFactors bonus = new PasswordStrengthChecker.ScoreFactors();

        int l = inputPassword.length();
        for (int i = 0; i < l; ++i) {
            char ch = inputPassword.charAt(i);
            if (Character.isLetter(ch)) {
                if (Character.isUpperCase(ch)) {
                    num.setUppercaseCount(num.getUppercaseCount() + 1);
                }
            } else if (Character.isDigit(ch)) {
                num.setDigitCount(num.getDigitCount() + 1);
            } else if (isSymbol(ch)) {
                num.setSymbolCount(num.getSymbolCount() + 1);
            }
        }

        num.setLengthExcess(inputPassword.length() - minPasswordLength);
        if (num.getUppercaseCount() > 0 && num.getDigitCount() > 0 && num.getSymbolCount() > 0) {
            bonus.setMixBonus(25);
        } else if ((num.getUppercaseCount() > 0 && num.getDigitCount() > 0)
                || (num.getUppercaseCount() > 0 && num.getSymbolCount() > 0)
                || (num.getDigitCount() > 0 && num.getSymbolCount() > 0)) {
            bonus.setMixBonus(15);
        }

        if (isConstructedOfLettersOnly(inputPassword)) {
            bonus.setLettersOnlyPenalty(-15);
        }

        if (isConstructedOfDigitsOnly(inputPassword)) {
            bonus.setDigitsOnlyPenalty(-35);
        }

        int score = lengthBonus + calcComplexity(num, bonus);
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
        return f_2.a(SYMBOLS, ch);
    }

    public boolean isConstructedOfDigitsOnly(String inputText) {
        j.b(inputText, "receiver$0");
        return new n("^[0-9]+$").a(inputText);
    }

    public boolean isConstructedOfLettersOnly(String inputText) {
        j.b(inputText, "receiver$0");
        return new n("^[a-zA-Z]+$").a(inputText);
    }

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

        public ScoreFactors() {
            this.lengthWeight = 3;
            this.uppercaseWeight = 4;
            this.digitWeight = 5;
            this.symbolWeight = 5;
        }
    }
}
