package jobs.devices;

import android.content.Intent;

import jobs.home.HomeTestCase;

/** A signed-in user who owns a home with one Sense device, linked the way the server links one. */
abstract class DevicesCase extends HomeTestCase {

    /** The app started as the user starts it; returns the screen the launcher opens next. */
    @Override
    protected Intent startApp() {
        // On a phone the androidx.startup provider of the manifest starts the process lifecycle
        // before any screen opens (the app tells by it whether it is in the foreground);
        // Robolectric creates no manifest providers, so that provider is created here.
        org.robolectric.Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.solvedor.com.androidx-startup");
        return super.startApp();
    }
}
