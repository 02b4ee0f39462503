package com.elvitec;

import app.support.CrashHandler;

/**
 * Robolectric creates this class instead of the manifest's PictureApplication (it looks for
 * "Test" + the application's name in the same package). On a device the main thread loops for
 * ever, and CrashHandler takes that loop over with a nested Looper.loop(); under Robolectric the
 * test thread drives the main looper, and the nested loop would block it for good. So the handler
 * is marked as installed before the app starts; everything else is the app's own start.
 */
public class TestPictureApplication extends PictureApplication {

    @Override
    public void onCreate() {
        CrashHandler.installed = true;
        super.onCreate();
    }
}
