/*
 * Runs an action only when the system reports location services as on; otherwise it shows a
 * PermissionDialogFragment on the current activity, handing it the dialog action and settings
 * launcher. The instance method runIfLocationEnabled does the work, check forwards to it, and
 * every static entry point goes through runIfLocationEnabledDefault, which fills in Kotlin default
 * arguments from the mask before calling it. Nothing is kept between calls beyond the checker and
 * the activity provider.
 */
package app.permissions;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import app.activity.CurrentActivityProvider;
import location.LocationChecker;

public final class LocationServicesGuard {

    public final LocationChecker        systemStateChecker;
    public final CurrentActivityProvider currentActivityProvider;

    public LocationServicesGuard(LocationChecker checker, CurrentActivityProvider provider) {
        systemStateChecker = checker;
        currentActivityProvider = provider;
    }

    public static void runIfLocationEnabledDefault(LocationServicesGuard guard, kotlin.jvm.functions.Function0 enabledAction, kotlin.jvm.functions.Function0 dialogAction, ActivityResultLauncher activityResultLauncher, int i) {
        // Bit 2 of the mask marks dialogAction as omitted, so enabledAction stands in for it: mask
        // 2 makes the dialog run enabledAction, mask 0 keeps the caller's dialogAction.
        if ((i & 2) != 0) {
            dialogAction = enabledAction;
        }
        // Null is passed as the launcher here whatever the caller supplied, so the static forms
        // never hand a launcher to the dialog.
        guard.runIfLocationEnabled(enabledAction, dialogAction, (ActivityResultLauncher<Intent>) null);
    }

    // The Kotlin default-arguments form LocationGate calls; the last argument is unused.
    public static void runIfLocationEnabled$default(LocationServicesGuard guard, kotlin.jvm.functions.Function0 enabledAction, kotlin.jvm.functions.Function0 dialogAction, ActivityResultLauncher activityResultLauncher, int mask, Object unused) {
        runIfLocationEnabledDefault(guard, enabledAction, dialogAction, activityResultLauncher, mask);
    }

    // The name the dashboard calls (see runIfLocationEnabledDefault).
    public static void runWhenEnabled(LocationServicesGuard guard, kotlin.jvm.functions.Function0 enabledAction, kotlin.jvm.functions.Function0 dialogAction, ActivityResultLauncher activityResultLauncher, int mask) {
        runIfLocationEnabledDefault(guard, enabledAction, dialogAction, activityResultLauncher, mask);
    }

    // The name the location permission handler calls (see runIfLocationEnabledDefault).
    public static void ensureLocationEnabled$default(LocationServicesGuard guard, kotlin.jvm.functions.Function0 enabledAction, kotlin.jvm.functions.Function0 dialogAction, ActivityResultLauncher activityResultLauncher, int mask) {
        runIfLocationEnabledDefault(guard, enabledAction, dialogAction, activityResultLauncher, mask);
    }

    // The name the sign-in view model calls (see runIfLocationEnabled).
    public final void check(kotlin.jvm.functions.Function0<kotlin.Unit> enabledAction, kotlin.jvm.functions.Function0<kotlin.Unit> dialogAction, ActivityResultLauncher<Intent> settingsLauncher) {
        runIfLocationEnabled(enabledAction, dialogAction, settingsLauncher);
    }

    public final void runIfLocationEnabled(kotlin.jvm.functions.Function0<kotlin.Unit> enabledAction, kotlin.jvm.functions.Function0<kotlin.Unit> dialogAction, ActivityResultLauncher<Intent> settingsLauncher) {
        // When location is on, the action runs at once and dialogAction and the launcher go
        // unused.
        if (systemStateChecker.isLocationEnabled()) {
            enabledAction.invoke();
        } else {
            // With no current activity the call ends quietly: no dialog appears and neither action
            // runs.
            FragmentActivity activity = currentActivityProvider.getActivity();
            if (activity != null) {
                // The class's simple name serves as the fragment tag.
                new PermissionDialogFragment(dialogAction, settingsLauncher).show(activity.getSupportFragmentManager(), LocationServicesGuard.class.getSimpleName());
            }
        }
    }

    // The static form the help-me and follow-me handlers call (see runIfLocationEnabledDefault).
    public static void runIfLocationEnabled(LocationServicesGuard guard, kotlin.jvm.functions.Function0 enabledAction, kotlin.jvm.functions.Function0 dialogAction, ActivityResultLauncher activityResultLauncher, int mask) {
        runIfLocationEnabledDefault(guard, enabledAction, dialogAction, activityResultLauncher, mask);
    }
}
