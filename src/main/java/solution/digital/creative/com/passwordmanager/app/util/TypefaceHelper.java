package solution.digital.creative.com.passwordmanager.app.util;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;

import solution.digital.creative.com.passwordmanager.app.view.TypefaceCache;

/**
 * Replaces one of the platform's default typefaces (Typeface.MONOSPACE, SERIF, SANS_SERIF) with a
 * font from the assets, so views that use the default get the app's font.
 */
public final class TypefaceHelper {

    private TypefaceHelper() {
    }

    public static void overrideFont(Context context, String defaultFontName, String assetPath) {
        Typeface typeface = TypefaceCache.shared.loadTypeface(assetPath, context);
        if (typeface == null) {
            return;
        }
        try {
            Field field = Typeface.class.getDeclaredField(defaultFontName);
            field.setAccessible(true);
            field.set(null, typeface);
        } catch (ReflectiveOperationException e) {
            // The platform keeps its own font.
        }
    }
}
