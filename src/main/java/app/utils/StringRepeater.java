package app.utils;

import e.f.b.j;
import e.k.q;

public final class StringRepeater {

    private StringRepeater() {
    }

    /**
     * The only instance, since the constructor is private.
     */
    public static final StringRepeater INSTANCE = new StringRepeater();

    public String repeat(String text, int times) {
        j.b(text, "text");
        // An empty text or zero times gives an empty result.
        return q.e(text, times);
    }
}
