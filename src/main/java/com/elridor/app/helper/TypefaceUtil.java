package com.elridor.app.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Replaces one of the system default typefaces (SERIF, SANS_SERIF, MONOSPACE, DEFAULT) with a font
 * from the assets, so every view asking for that family gets the app's font.
 */
public class TypefaceUtil {

    private static final String TAG = "TypefaceUtil";

    /**
     * Never throws: a missing asset or refused reflection only leaves the system font in place.
     */
    public static void overrideFont(Context context, String defaultFontNameToOverride, String customFontFileNameInAssets) {
        try {
            Typeface customFontTypeface = Typeface.createFromAsset(context.getAssets(), customFontFileNameInAssets);

            // The family name the font map uses for this typeface, e.g. "SERIF" -> "serif".
            String family = defaultFontNameToOverride.toLowerCase().replace('_', '-');
            try {
                Field mapField = Typeface.class.getDeclaredField("sSystemFontMap");
                mapField.setAccessible(true);
                @SuppressWarnings("unchecked")
                Map<String, Typeface> fontMap = (Map<String, Typeface>) mapField.get(null);
                if (fontMap != null) fontMap.put(family, customFontTypeface);
            } catch (Exception e) {
                Log.w(TAG, "font map not replaced: " + e);
            }

            Field defaultFontTypefaceField = Typeface.class.getDeclaredField(defaultFontNameToOverride);
            defaultFontTypefaceField.setAccessible(true);
            defaultFontTypefaceField.set(null, customFontTypeface);
        } catch (Throwable e) {
            Log.e(TAG, "Can not set custom font " + customFontFileNameInAssets + " instead of " + defaultFontNameToOverride + ": " + e);
        }
    }
}
