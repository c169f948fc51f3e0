/*
 * Reads and writes one boolean under KEY_PERSONAL_RECOMMEND in the private "settings" preferences
 * file, reached through BaseApplication's static context.
 */
package com.velnerio.bizhidi.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.velnerio.bizhidi.base.BaseApplication;

/**
 * The stored "personal recommendation" switch; on until the user turns it off.
 */
public class RecommendSettings {

    private static final String KEY_PERSONAL_RECOMMEND = "personal_recommend";

    private static SharedPreferences preferences() {
        // Needs BaseApplication.onCreate to have run first, since the context comes from there.
        return BaseApplication.getContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static boolean isPersonalRecommendOn() {
        return preferences().getBoolean(KEY_PERSONAL_RECOMMEND, true);
    }

    public static void setPersonalRecommendOn(boolean on) {
        // apply writes to disk in the background; a read right after it already sees the new
        // value.
        preferences().edit().putBoolean(KEY_PERSONAL_RECOMMEND, on).apply();
    }
}
