package splash;

import android.annotation.TargetApi;
import android.app.Activity;

/**
 * API 31+: the system draws the splash screen from the launch theme; once the activity's first
 * frame is ready, the splash view is removed without an exit animation.
 */
@TargetApi(31)
public final class SplashScreenApi31 implements SplashScreenInstaller {

    public final Activity activity;

    public SplashScreenApi31(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void install() {
        android.window.SplashScreen splashScreen = activity.getSplashScreen();
        if (splashScreen != null) {
            splashScreen.setOnExitAnimationListener(view -> view.remove());
        }
    }
}
