/*
 * Builds random strings of a requested length by drawing each character independently and
 * uniformly from a fixed 41-character set using SecureRandom. The static generate delegates to the
 * companion instance.
 */
package solution.digital.creative.com.passwordmanager.app.utils;

import java.security.SecureRandom;
import java.util.Random;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RandomTextGenerator {
    public static final Companion companion = new Companion(null);
    /**
     * Ten digits, 26 lowercase letters and five punctuation marks make 41 characters, so each draw
     * has 41 equally likely outcomes.
     */
    private static String charset = "0123456789qwertyuiopasdfghjklzxcvbnm,.?@#";

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final String generate(int length) {
            // Cryptographically strong source for generated secrets
            Random random = new SecureRandom();
            // A length of zero skips the loop and returns an empty string, while a negative length
            // makes the StringBuilder constructor throw NegativeArraySizeException.
            StringBuilder sb = new StringBuilder(length);
            int i = 0;
            while (i < length) {
                // nextInt(41) returns 0 to 40, which is always a valid index into charset.
                sb.append(RandomTextGenerator.charset.charAt(random.nextInt(RandomTextGenerator.charset.length())));
                i++;
            }
            String text = sb.toString();
            Intrinsics.checkExpressionValueIsNotNull(text, "sb.toString()");
            return text;
        }
    }

    /**
     * Java-facing shortcut to the companion's generate, with identical behaviour.
     */
    public static String generate(int length) {
        return companion.generate(length);
    }

    public static final String getCharset() {
        return charset;
    }
}
