package base;

import android.app.Application;

/**
 * The app's Application base. SftyApplication builds on it and does the start-up work (Koin, the
 * database, crash reporting, the image loader, fonts, notification channels).
 */
public abstract class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
