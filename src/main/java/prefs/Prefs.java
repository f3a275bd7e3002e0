/*
 * Static access to one private SharedPreferences file named prefs, opened through App.instance on
 * each call. put picks the typed setter from the value's runtime class, and reads must use the
 * getter of the same type, or SharedPreferences throws a ClassCastException.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.fongmi.android.tv.App;

/**
 * The app's settings, kept in SharedPreferences.
 */
public final class Prefs {

    private Prefs() {
    }

    private static SharedPreferences get() {
        return App.instance.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = get().edit();
        // Only Boolean, Integer, Long and Float get typed setters. Anything else, such as a Double
        // 1.5, is stored as the string "1.5" and can be read back only with getString.
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else editor.putString(key, value == null ? null : value.toString());
        // apply writes to disk in the background; reads in this process see the new value at once.
        editor.apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return get().getBoolean(key, defValue);
    }

    public static float getFloat(String key, float defValue) {
        return get().getFloat(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return get().getString(key, defValue);
    }
}
