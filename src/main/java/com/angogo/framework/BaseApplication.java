package com.angogo.framework;

import android.app.Application;
import android.content.Context;

/**
 * The application the whole app reaches through {@link #getInstance()} for its context
 * (strings, resources, files, preferences). The app's own Application extends it.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set as soon as there is a context, so content providers created before onCreate can use it.
        instance = this;
    }
}
