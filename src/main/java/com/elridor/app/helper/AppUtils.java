/*
 * Reads and writes int values in a single private SharedPreferences file; a key that was never
 * written reads back as 0.
 */
package com.elridor.app.helper;

import android.content.Context;
import android.content.SharedPreferences;

public class AppUtils {
    private static final String SP_SHORTCUT_BADGER = "sp_notif_count";
    public static final String KEY_NOTIFCOUNT = "NOTIFCOUNT";

    public static int getPrefrenceInt(String key, Context ctx) {

        SharedPreferences prefs = ctx.getSharedPreferences(SP_SHORTCUT_BADGER, Context.MODE_PRIVATE);
        return prefs.getInt(key, 0);
    }

    public static void savePrefrencesInt(String key, int value, Context ctx) {

        SharedPreferences.Editor editor = ctx.getSharedPreferences(SP_SHORTCUT_BADGER, Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        // commit writes synchronously and returns a boolean, which is ignored here; apply would
        // write in the background instead.
        editor.commit();
    }
}
