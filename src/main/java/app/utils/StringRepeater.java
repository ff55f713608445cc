/*
 * A singleton that repeats text a given number of times through Kotlin's StringsKt.repeat, after
 * checking that text is not null.
 */
package app.utils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StringRepeater {

    private StringRepeater() {
    }

    public static final StringRepeater INSTANCE = new StringRepeater();

    public String repeat(String text, int times) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        return StringsKt.repeat(text, times);
    }
}
