/*
 * Stores the Application instance in a static field during onCreate, so that getContext returns it
 * from anywhere afterwards.
 */
package com.velnerio.bizhidi.base;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context for code that has no other (RecommendSettings).
 */
public class BaseApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    public static Context getContext() {
        return context;
    }
}
