package names;

/**
 * Screen names as the screens report them: BaseActivity sends its class name without the
 * "Activity" suffix, so "SplashActivity" is tracked as "Splash".
 */
public final class ScreenNames {
    private ScreenNames() {
    }

    public static String of(String activityClassName) {
        return activityClassName.replace("Activity", "");
    }
}
