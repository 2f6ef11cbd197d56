/*
 * Each call opens the named private preferences file. Writes use apply, so a value is visible at
 * once in memory and saved to disk later.
 */
package unnamed;

import android.content.Context;

/**
 * Values kept in named SharedPreferences files.
 */
public class PrefUtils {

    public static int getInt(Context context, String file, String key, int defValue) {
        // Throws ClassCastException if the key holds a value of another type.
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getInt(key, defValue);
    }

    public static String getString(Context context, String file, String key, String defValue) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void putString(Context context, String file, String key, String value) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
