/*
 * A process-wide cache of typefaces loaded from app assets, keyed by asset path and reached
 * through the shared instance.
 */
package solution.digital.creative.com.passwordmanager.app.view;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

public final class TypefaceCache
{
   public static final TypefaceCache shared;
   /**
    * Static, so every caller shares one map. Hashtable synchronizes each get and put, but two
    * callers that miss at the same time may both load the same asset.
    */
   private static final Hashtable<String, Typeface> typefaceCache;

   static {
      shared = new TypefaceCache();
      typefaceCache = new Hashtable<String, Typeface>();
   }

   private TypefaceCache() {
   }

   // Loads a typeface from the assets once and caches it; returns null if it cannot be loaded.
   public final Typeface loadTypeface(final String name, final Context context) {
      Typeface typeface = TypefaceCache.typefaceCache.get(name);
      if (typeface == null) {
         try {
            typeface = Typeface.createFromAsset(context.getAssets(), name);
         }
         catch (Exception ex) {
            // A failed load is not stored, so a later call tries again; Hashtable cannot hold a
            // null value anyway.
            return null;
         }
         TypefaceCache.typefaceCache.put(name, typeface);
      }
      return typeface;
   }
}
