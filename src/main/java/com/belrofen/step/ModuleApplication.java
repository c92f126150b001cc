/*
 * Holds the running Application in a static field, set in onCreate and null before it, for callers
 * that have no Context.
 */
package com.belrofen.step;

import android.app.Application;

public class ModuleApplication extends Application {
    private static ModuleApplication application;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
    }

    public static Application getApplication() {
        return application;
    }
}
