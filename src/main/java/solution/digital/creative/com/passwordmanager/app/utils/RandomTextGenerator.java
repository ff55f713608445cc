package solution.digital.creative.com.passwordmanager.app.utils;

import java.security.SecureRandom;
import java.util.Random;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RandomTextGenerator {
    public static final Companion companion = new Companion(null);
    private static String charset = "0123456789qwertyuiopasdfghjklzxcvbnm,.?@#";

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final String getCharset(int howManyCharacters) {
            // Cryptographically strong source for generated secrets
            Random random = new SecureRandom();
            StringBuilder sb = new StringBuilder(howManyCharacters);
            int i = 0;
            while (i < howManyCharacters) {
                sb.append(RandomTextGenerator.charset.charAt(random.nextInt(RandomTextGenerator.charset.length())));
                i++;
            }
            String stringBuilder = sb.toString();
            Intrinsics.checkExpressionValueIsNotNull(stringBuilder, "sb.toString()");
            return stringBuilder;
        }
    }

    public static String generate(int length) {
        return companion.getCharset(length);
    }

    public static final String getCharset() {
        return charset;
    }
}
