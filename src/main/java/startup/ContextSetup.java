package startup;

import android.content.Context;

/**
 * Keeps the application context for code that runs outside any screen once the dashboard is up
 * (it is set each time the dashboard is created).
 */
public final class ContextSetup {

    public static volatile Context applicationContext;

    private ContextSetup() {
    }

    public static void setup(Context context) {
        applicationContext = context.getApplicationContext();
    }
}
