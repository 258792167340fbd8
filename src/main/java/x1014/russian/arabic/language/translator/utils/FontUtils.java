/*
 * Swaps one of Typeface's static default fonts for a font loaded from the app's assets, by
 * reflection on the named field. Any failure, such as a missing asset or an unknown field name, is
 * logged and leaves the field as it was.
 */
package x1014.russian.arabic.language.translator.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Field;

public class FontUtils {
    // Replaces the static Typeface field with the given name by the typeface made from the asset
    public static void overrideFont(Context context, String staticTypefaceFieldName, String fontAssetName) {
        try {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontAssetName);
            Field field = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            field.setAccessible(true);
            field.set(null, typeface);
        } catch (Exception e) {
            Log.e("FontUtils", "overrideFont", e);
        }
    }
}
