package com.renvolix.common.app;

import android.app.Application;

/**
 * Base Application of the shared library. The running application registers itself in onCreate,
 * so library code that has no Context of its own (printers, crash handler) can reach it through
 * getInstance.
 */
public class CjhApplication extends Application {

    /**
     * Static, so it lasts as long as the process.
     */
    private static CjhApplication sInstance;

    /**
     * Returns the running application. The argument is not used; the instance is null until the
     * application's onCreate has run.
     */
    public static CjhApplication getInstance(int ignored) {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set after super.onCreate, so getInstance returns null to any code that runs before this
        // line.
        sInstance = this;
    }
}
