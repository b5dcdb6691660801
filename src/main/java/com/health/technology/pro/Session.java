/*
 * Reads string values from the app's default SharedPreferences, a single store per package, so
 * every Session built from any Context of the app sees the same values.
 */
package com.health.technology.pro;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's stored session values, keyed by the AppConstant strings.
 */
public class Session {
    private SharedPreferences preferences;

    public Session(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * A key with nothing stored reads as "".
     */
    public String getStringValue(String key) {
        // An absent key and a key stored as "" read the same here.
        return preferences.getString(key, "");
    }
}
