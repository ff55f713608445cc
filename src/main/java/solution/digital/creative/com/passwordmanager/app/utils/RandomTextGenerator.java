package solution.digital.creative.com.passwordmanager.app.utils;

import java.security.SecureRandom;
import java.util.Random;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\u0018\0 \u00032\u00020\u0001:\u0001\u0003B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0004", d2 = {"Lsolution/digital/creative/com/passwordmanager/app/utils/RandomGenerateText;", "", "()V", "Companion", "app_freeRelease"}, mv = {1, 1, 13})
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

    public static final String getCharset() {
        return charset;
    }
}
