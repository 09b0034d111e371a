package splash;

/**
 * Installs the launch splash screen on an activity, before its super.onCreate.
 */
public interface SplashScreenInstaller {

    void install();
}
