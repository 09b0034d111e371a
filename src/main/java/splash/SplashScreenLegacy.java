package splash;

import android.app.Activity;

/**
 * Before API 31 there is no system splash screen: the launch theme's window background shows
 * until the activity draws its own layout, which SplashActivity then clears
 * (getWindow().setBackgroundDrawable(null)). Nothing has to be set up here.
 */
public final class SplashScreenLegacy implements SplashScreenInstaller {

    public final Activity activity;

    public SplashScreenLegacy(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void install() {
        // The launch theme already provides the splash; kept for symmetry with SplashScreenApi31.
    }
}
