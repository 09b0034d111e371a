package app.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import app.compat.ActiveActivity;

/**
 * Keeps a weak reference to the app's activity in front, so that services, push handlers and
 * navigators can show dialogs or navigate without holding an activity. Activities are recorded as
 * they are created and resumed (SplashActivity also records itself), and forgotten once destroyed.
 */
public class CurrentActivityProvider implements Application.ActivityLifecycleCallbacks {

    public WeakReference<ActiveActivity> currentActivity = new WeakReference<>(null);

    public CurrentActivityProvider(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    /** The activity in front, or null when none of the app's activities is alive. */
    public ActiveActivity getCurrentActivity() {
        WeakReference<ActiveActivity> ref = this.currentActivity;
        return ref == null ? null : ref.get();
    }

    public ActiveActivity getActivity() {
        return getCurrentActivity();
    }

    public ActiveActivity get() {
        return getCurrentActivity();
    }

    /** The activity now in front, or null; the same as getCurrentActivity(). */
    public ActiveActivity current() {
        return getCurrentActivity();
    }

    private void track(Activity activity) {
        if (activity instanceof ActiveActivity) {
            this.currentActivity = new WeakReference<>((ActiveActivity) activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        track(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        track(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (getCurrentActivity() == activity) {
            this.currentActivity = new WeakReference<>(null);
        }
    }
}
